package app.util

import android.content.Context
import app.billing.BillingRepository
import billing3.BillingOutcome
import billing3.PurchaseInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Type
import kotlin.random.Random
import kotlin.ranges.random
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Shared helpers: network state, ranges and random numbers, body type info, state holders. */
object AppUtils {

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun createIntRange(first: Int, last: Int): IntRange = IntRange(first, last)

    /** A random number of the range; an empty range throws. */
    @JvmStatic
    fun randomIntOrThrow(random: Random, range: IntRange): Int = range.random(random)

    /** Type information for reading a response body as the given type. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createTypeInfo(reifiedType: Type, type: KClass<*>, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

    /** A state holder that starts with the value. */
    @JvmStatic
    fun <T> wrapNullableValue(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** Every purchase the billing client holds, in-app products and subscriptions. */
    @JvmStatic
    suspend fun invokeInAppAndSubs(repository: BillingRepository): BillingOutcome<List<PurchaseInfo>> =
        repository.queryInAppAndSubs()
}
