/*
 * Collects an email address, checks it on the device, and posts it with a fixed type value to a
 * password-reset endpoint through Retrofit, reporting the outcome in toasts. onCreate must run
 * binding before clickEvent, because the listener is attached to a view held by the binding and
 * the handler uses the progress dialog created there. retrofit fills the API field the handler
 * reads, and the handler only runs after a tap, so it sees that field set. Every reply path,
 * whether error status, success or transport failure, dismisses the progress dialog shown before
 * the call.
 */
package com.solvitix.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solvitix.EmailRetrofitModelClass;
import com.solvitix.JsonPlaceholderApi;
import com.solvitix.R;
import com.solvitix.databinding.ActivityForgotPasswordBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ForgotPassword extends AppCompatActivity {
    /**
     * Set by binding(); every view the click handler touches is reached through it.
     */
    ActivityForgotPasswordBinding mActivityForgotPassBinding;
    ProgressDialog mProgressDialog;
    /**
     * Holds the address from the most recent tap and is overwritten on each one.
     */
    String email;
    private JsonPlaceholderApi jsonPlaceholderApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding();
        clickEvent();
        retrofit();

    }

    /**
     * Builds a client whose base URL comes from string resources, with Gson turning the request
     * model into JSON and the reply back into the same model class.
     */
    private void retrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.forgot_password_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        jsonPlaceholderApi = retrofit.create(JsonPlaceholderApi.class);

    }

    private void clickEvent() {
        mActivityForgotPassBinding.sendResetEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read when the button is tapped, so edits made between taps are
                // picked up.
                email = mActivityForgotPassBinding.email.getText().toString();

                // Checks run in order and stop at the first failure: empty input gets the
                // required-field error, then input not matching the address pattern gets the
                // invalid error. Only input passing both reaches the network, so "a@b" fails the
                // pattern and sends nothing.
                if (TextUtils.isEmpty(email)) {
                    mActivityForgotPassBinding.email.setError(getString(R.string.this_field_is_required));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    mActivityForgotPassBinding.email.setError(getString(R.string.invali_email));
                } else {
                    mProgressDialog.setMessage("Please Wait...");
                    mProgressDialog.show();

                    // The request carries the entered address and a type value read from
                    // resources; it is final so the callback can log the same values.
                    final EmailRetrofitModelClass emailRetrofitModelClass = new EmailRetrofitModelClass(email, getString(R.string.type_name_user));

                    Call<EmailRetrofitModelClass> call = jsonPlaceholderApi.createPost(emailRetrofitModelClass);

                    // enqueue runs the request in the background, and on Android Retrofit delivers
                    // onResponse or onFailure on the main thread, so the callbacks can touch the
                    // dialog and show toasts.
                    call.enqueue(new Callback<EmailRetrofitModelClass>() {
                        @Override
                        public void onResponse(Call<EmailRetrofitModelClass> call, Response<EmailRetrofitModelClass> response) {

                            // A non-2xx response is logged, the dialog closed and the user told, and
                            // the method returns here. The body is read only after this check.
                            if (!response.isSuccessful()) {
                                Log.d("my_tag", "onResponse:!response.isSuccessful() " + response);
                                mProgressDialog.dismiss();
                                Toast.makeText(ForgotPassword.this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // This string only feeds the debug log below and is never shown to the
                            // user.
                            String content = "";
                            content += "response: " + response.body().getMessage() + "\n";
                            content += "email: " + emailRetrofitModelClass.getEmail() + "\n";
                            content += "type: " + emailRetrofitModelClass.getType() + "\n";
                            Log.d("my_tag", "onResponse2: " + content);

                            // Only a message exactly equal to "Yes" counts as the address being
                            // found; contentEquals is case-sensitive, so "yes" or "Yes " falls
                            // through to the not-found toast.
                            if (response.body().getMessage().contentEquals("Yes")) {
                                Toast.makeText(ForgotPassword.this, R.string.check_email, Toast.LENGTH_SHORT).show();
                                mProgressDialog.dismiss();
                            } else {
                                Toast.makeText(ForgotPassword.this, R.string.not_found, Toast.LENGTH_SHORT).show();
                                mProgressDialog.dismiss();
                            }

                        }

                        @Override
                        public void onFailure(Call<EmailRetrofitModelClass> call, Throwable t) {
                            // Retrofit calls onFailure for transport errors such as no connection,
                            // and also when the body cannot be converted; both cases get the
                            // connection toast.
                            Log.d("my_tag", "onResponse:onFailure: " + t.getMessage());
                            mProgressDialog.dismiss();
                            Toast.makeText(ForgotPassword.this, R.string.check_your_internet_conne, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }

    /**
     * Inflates the layout and sets it as the content view in one call, then creates the themed
     * progress dialog; both must exist before clickEvent runs.
     */
    private void binding() {
        mActivityForgotPassBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);

    }
}
