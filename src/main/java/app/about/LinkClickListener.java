package app.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * {@link View.OnClickListener} of the about dialog: 0 opens the Facebook page,
 * 1 opens the web site, 2 closes the dialog.
 */
public final class LinkClickListener implements View.OnClickListener {
	
	public final int index;
	/**
	 * Must be an AboutFragment; every index casts it on click, so any other type fails with
	 * ClassCastException.
	 */
	public final Object target;
	
	public LinkClickListener(int index, Object target) {
		this.index = index;
		this.target = target;
	}
	
	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0:
				// start an intent for viewing the page
				Intent pageIntent = new Intent(Intent.ACTION_VIEW);
				pageIntent.setData(Uri.parse(AboutFragment.getFacebookUrl((AboutFragment) target)));
				((AboutFragment) target).startActivity(pageIntent);
				break;
			case 1:
				// start a chooser for viewing the web site
				Intent siteIntent = new Intent(Intent.ACTION_VIEW);
				siteIntent.setData(Uri.parse("http://www.samplestudio.example"));
				((AboutFragment) target).startActivity(Intent.createChooser(siteIntent, "samplestudio.example"));
				break;
			case 2:
				((AboutFragment) target).dismiss();
				break;
			default:
				// Any index other than 0, 1 or 2 throws NullPointerException on click.
				throw null;
		}
    }
}
