/*
 * Mirrors four R.id values from the banglatranslation R class as constants, read under the
 * app.about package name.
 */
package app.about;

import com.garvavia.banglatranslation.R;

/**
 * View ids of the about dialog.
 */
public final class IdRes {
    public static final int tvAppDescription = R.id.tvAppDescription;
    public static final int tvPageLink = R.id.tvPageLink;
    public static final int tvSiteLink = R.id.tvSiteLink;
    public static final int tvClose = R.id.tvClose;
}
