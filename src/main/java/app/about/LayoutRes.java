package app.about;

import com.garvavia.banglatranslation.R;

/**
 * Layout resource ids of the about dialog.
 */
public final class LayoutRes {
    public static final int fragment_about = R.layout.fragment_about;
}
