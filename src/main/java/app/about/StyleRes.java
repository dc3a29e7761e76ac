package app.about;

import com.garvavia.banglatranslation.R;

/**
 * Style resource ids of the about dialog.
 */
public final class StyleRes {
    public static final int DialogTheme = R.style.DialogTheme;
}
