// Stand-in for the payments SDK's ApiResultCallback.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
