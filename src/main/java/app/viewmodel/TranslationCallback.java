/*
 * Retrofit callback that turns the result of a translation request into a Resource, marked SUCCESS
 * or ERROR, and posts it to the resultLiveData of the owning TranslationViewModel. postValue lets
 * this run from any thread. A network failure is further split by checking the device's current
 * connectivity, so the user sees either a translate error or a no-connection message.
 */
package app.viewmodel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garvavia.banglatranslation.app.App;
import com.garvavia.banglatranslation.model.Translation;
import app.rating.Resource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TranslationCallback implements Callback<Translation> {
    public final TranslationViewModel viewModel;

    @Override
    public void onResponse(Call<Translation> call, Response<Translation> response) {
        if (response.isSuccessful()) {
            Translation body = response.body();
            // A successful response with a null body posts nothing, so observers keep whatever
            // value they held before.
            if (body != null) {
                viewModel.resultLiveData.postValue(new Resource<>(Resource.Status.SUCCESS, body, null));
            }
        } else {
            // Non-success HTTP codes give the same message as a failure that happens while online.
            viewModel.resultLiveData.postValue(new Resource<>(Resource.Status.ERROR, null, "Failed to translate text."));
        }
    }

    @Override
    public void onFailure(Call<Translation> call, Throwable t) {
        Resource.Status error = Resource.Status.ERROR;
        // The service is checked with instanceof, so a null or unexpected service, or the lack of
        // an active network, leaves online false.
        Object connectivityManager = App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean online = false;
        if (connectivityManager instanceof ConnectivityManager) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) connectivityManager).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                online = activeNetworkInfo.isConnected();
            }
        }
        // Only a connected active network counts as online, and the message chosen depends on
        // that.
        if (online) {
            viewModel.resultLiveData.postValue(new Resource<>(error, null, "Failed to translate text."));
        } else {
            viewModel.resultLiveData.postValue(new Resource<>(error, null, "No internet connection."));
        }
    }

    public TranslationCallback(TranslationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
