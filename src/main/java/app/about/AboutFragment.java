package app.about;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;

public final class AboutFragment extends DialogFragment {
	
	// Facebook page link, opened in the Facebook app when it is installed
	public static String getFacebookUrl(AboutFragment fragment) {
		Context context = fragment.requireContext();
		PackageManager pm = context.getPackageManager();
		try {
			// getPackageInfo throws NameNotFoundException when the Facebook app is not installed;
			// the empty catch then falls through to the plain https URL.
			int versionCode = pm.getPackageInfo("com.facebook.katana", 0).versionCode;
			if (versionCode >= 3002850)
				return "fb://facewebmodal/f?href=https://www.facebook.com/SampleStudio";
			return "fb://page/SampleStudio";
		} catch (PackageManager.NameNotFoundException e) {}
		return "https://www.facebook.com/SampleStudio";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int theme = StyleRes.DialogTheme;
		// A zero theme leaves mTheme holding whatever value it already had.
		setStyle(STYLE_NO_TITLE, theme);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the view is returned without being added to container.
		return inflater.inflate(LayoutRes.fragment_about, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// App description
		TextView tvAppDescription = (TextView) findCachedView(IdRes.tvAppDescription);
		// findCachedView returns null while getView returns null or when the id is absent, so each
		// view is null-checked before use.
		if (tvAppDescription != null)
			tvAppDescription.setText(
					getResources().getString(StringRes.app_description, new Object[] {
							getString(StringRes.app_name)
					})
			);
		
		// Page link external
		TextView tvPageLink = (TextView) findCachedView(IdRes.tvPageLink);
		if (tvPageLink != null)
			tvPageLink.setPaintFlags(tvPageLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		// Site link external
		TextView tvSiteLink = (TextView) findCachedView(IdRes.tvSiteLink);
		if (tvSiteLink != null)
			tvSiteLink.setPaintFlags(tvSiteLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		
		// Page link.
		if (tvPageLink != null)
			tvPageLink.setOnClickListener(new LinkClickListener(0, this));
		
		// Site link.
		if (tvSiteLink != null)
			tvSiteLink.setOnClickListener(new LinkClickListener(1, this));
		
		// Close fragment
		TextView tvClose = (TextView) findCachedView(IdRes.tvClose);
		if (tvClose != null)
			tvClose.setOnClickListener(new LinkClickListener(2, this));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Emptying the cache makes later lookups call getView again instead of returning views found
		// earlier.
		HashMap hashMap = viewCache;
		if (hashMap != null)
			hashMap.clear();
	}

	public HashMap viewCache;

	public View findCachedView(int id) {
		if (viewCache == null)
			viewCache = new HashMap<>();
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			View root = getView();
			if (root == null)
				return null;
			view = root.findViewById(id);
			// A null result is stored too, but get cannot tell it from an absent key, so such ids
			// are searched again on every call.
			viewCache.put(id, view);
		}
		return view;
	}
}
