package headers

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call-adapter factory of the token API. Its methods return plain Call values, which Retrofit's
 * own adapter serves, so this factory declines every return type.
 */
class HeaderInterceptor : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
