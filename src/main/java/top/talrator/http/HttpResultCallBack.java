package top.talrator.http;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The Java side of {@link HttpManager.HttpResult}. Declared in Java so that its parameters have
 * platform types: Kotlin callers may override success/failed with nullable or non-null parameters,
 * and pass null as the call (results that were not fetched over the network).
 */
public interface HttpResultCallBack<T> {
    void success(Call<T> call, Response<T> response);

    void failed(Call<T> call, Throwable t);
}
