package app.rating;

import androidx.fragment.app.FragmentManager;

import com.garvavia.banglatranslation.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.about.AskToRateDialog;

public final class RateDialogLauncher extends Lambda<Unit> implements Function0<Unit> {
    
    public final MainActivity activity;
    
    public final Function0 onRate;
    
    @Override public Unit invoke() {
        // The rate_us tag is checked here and passed to show below. Keep the two the same, or
        // repeated invokes can show more than one dialog.
        if (!this.activity.isFinishing() && this.activity.getSupportFragmentManager().findFragmentByTag("rate_us") == null) {
            AskToRateDialog askDialog = new AskToRateDialog();
    		FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
    		Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
    		// The listener keeps this launcher so it can reach activity and onRate later.
    		askDialog.callback = new RateDialogListener(this);
    		askDialog.show(fragmentManager, "rate_us");
        }
        return Unit.INSTANCE;
    }
    
    public RateDialogLauncher(MainActivity activity, Function0 onRate) {
        super(0);
        this.activity = activity;
        this.onRate = onRate;
    }
}
