/*
 * Holds the latest translation Resource in LiveData, which TranslationCallback fills with success
 * or error values.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvavia.banglatranslation.model.Translation;
import app.rating.Resource;

public final class TranslationViewModel extends ViewModel {
    public final MutableLiveData<Resource<Translation>> resultLiveData = new MutableLiveData<>();
}
