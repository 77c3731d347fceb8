/*
 * Packs many unrelated callbacks into one class: each constructor fills three untyped slots
 * (source, action, target) plus classId, and invoke casts the slots back according to that id. Ids
 * 0 to 10 run UI actions in performAction and return Unit, 11 only checks two maps, 12 resolves a
 * Java generic supertype, 13 reads one length-prefixed protobuf message, and every other id
 * returns a certificate list. Slot meaning changes per id, so a caller must pair each id with the
 * slot order its branch casts; a mismatch shows up as ClassCastException only when invoked.
 */
@file:OptIn(ExperimentalPermissionsApi::class)
// The reflection, protobuf and TLS branches reach members internal to kotlin-reflect and OkHttp.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.wrappers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.renlalio.presentation.text.screens.splash.SplashViewModel
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDeclaration
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope as ScopeLoader
import dialog.ProgressState
import app.event.Reset
import app.prompt.model.DrataNiaModel
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser as BaseMessageParser
import kotlin.reflect.jvm.internal.impl.protobuf.Parser as MessageParser
import kotlin.reflect.jvm.internal.KClassImpl as ClassHandle
import kotlin.reflect.jvm.internal.toJavaClass
import app.editor.events.SaveButtonClicked
import app.editor.events.SendAnalyticsEvent
import app.editor.events.ShowDialog
import app.savedscreen.SaveScreenUiState
import app.savedscreen.SendAnalyticsEvent as SendAnalyticsEventSaved
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents as SerializerProtocol
import app.settings2.AppSettings
import app.splash.coroutines.SplashDelayRunner
import okhttp3.CertificatePinner as PinningPolicy
import okhttp3.Address as ServerAddress
import okhttp3.Handshake as SessionHandshake
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeModel
import ui.state.TopBarState
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.reflect.KClass

// One class for several callbacks; classId selects which one runs.
@Suppress("UNCHECKED_CAST")
internal class ScreenAction : () -> Any? {
    /**
     * Id 14 and any id outside 0 to 13, negative ones included, fall through to cleanCertificates,
     * where 14 takes its own branch.
     */
    private val classId: Int
    /**
     * Slot names do not describe their contents for every id; for example id 1 keeps a Context in
     * source and a SplashViewModel in action.
     */
    private val target: Any?
    private val source: Any?
    private val action: Any?

    constructor(state: MutableState<*>, context: Context, model: SplashViewModel) {
        classId = 1
        target = state
        source = context
        action = model
    }

    /**
     * Generic form with the id third; the next constructor takes the same slots but puts the
     * callback first and the id last.
     */
    constructor(source: Any?, action: Any?, classId: Int, target: Any?) {
        this.classId = classId
        this.source = source
        this.action = action
        this.target = target
    }

    constructor(action: Function0<*>, source: Any?, target: Any?, classId: Int) {
        this.classId = classId
        this.action = action
        this.source = source
        this.target = target
    }

    /**
     * Fixed to id 2: performAction passes item to onSelect and then calls onDone.
     */
    constructor(onSelect: Function1<*, *>, item: DrataNiaModel, onDone: Function0<*>) {
        classId = 2
        source = onSelect
        target = item
        action = onDone
    }

    override fun invoke(): Any? {
        when (classId) {
            // The UI branches return nothing of their own, so invoke reports Unit for them.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                performAction()
                return Unit
            }
            // Only checks that action and target are maps; anything else throws
            // ClassCastException, and nothing else happens.
            11 -> {
                // A purchase-history callback of the billing monitor SDK, which stays out of the
                // build (GUIDE: what may stay out, b); only the argument checks remain.
                action as Map<*, *>
                target as Map<*, *>
                return Unit
            }
            12 -> {
                // Id 12 expects a type in source, a KClassImpl in target, and uses action only in
                // error messages.
                val classifier = (source as TypeModel).constructor.declarationDescriptor
                if (classifier !is ClassDeclaration) {
                    throw fi.InternalMachineryError("Supertype not a class: $classifier", 2)
                }
                // A classifier with no Java counterpart ends the lookup with the same error type
                // as a non-class supertype.
                val superClass = classifier.toJavaClass()
                    ?: throw fi.InternalMachineryError("Unsupported superclass of $action: $classifier", 2)
                val handle = target as ClassHandle<*>
                // When the supertype is the direct superclass, its generic form comes from
                // genericSuperclass; otherwise it must be one of the implemented interfaces.
                val sameSuperclass = handle.jClass.superclass == superClass
                val runtimeClass = handle.jClass
                val genericSuperclass: Type
                if (sameSuperclass) {
                    genericSuperclass = runtimeClass.genericSuperclass
                } else {
                    val interfaces = runtimeClass.interfaces
                    // interfaces and genericInterfaces list entries in the same declaration order,
                    // so the same index is valid in both: with interfaces [Runnable, Comparable]
                    // and Comparable wanted, index 1 yields the parameterized Comparable type.
                    val index = interfaces.indexOf(superClass)
                    if (index < 0) {
                        throw fi.InternalMachineryError("No superclass of $action in Java reflection for $classifier", 2)
                    }
                    genericSuperclass = runtimeClass.genericInterfaces[index]
                }
                return genericSuperclass
            }
            13 -> {
                // Id 13 expects a parser in source, a ByteArrayInputStream in action and a
                // deserialized member scope in target.
                val parser = source as MessageParser<*>
                val stream = action as ByteArrayInputStream
                // The extension registry comes from the scope's deserialization components, so
                // extension fields in the message are read too.
                val registry = ((target as ScopeLoader).c.components as SerializerProtocol).extensionRegistryLite
                // parseDelimitedFrom reads a varint length and then exactly that many bytes as one
                // message, leaving the stream at the next message.
                return (parser as BaseMessageParser<*>).parseDelimitedFrom(stream, registry)
            }
            else -> return cleanCertificates()
        }
    }

    /**
     * Source must hold a CertificatePinner; both branches return the chain produced by its
     * certificateChainCleaner.
     */
    fun cleanCertificates(): List<*> {
        when (classId) {
            14 -> {
                val cleaner = (source as PinningPolicy).certificateChainCleaner
                // Id 14: action holds the raw chain and target the hostname; with no cleaner set,
                // the raw chain is used unchanged.
                val cleaned = cleaner?.clean(action as List<Certificate>, target as String)
                val certificates = cleaned ?: action as List<Certificate>
                // Every entry must be an X509Certificate, or the cast throws.
                return certificates.map { it as X509Certificate }
            }
            else -> {
                // Other ids require a cleaner; a null one throws NullPointerException here. The
                // chain and host come from the handshake and the server address.
                val cleaner = (source as PinningPolicy).certificateChainCleaner!!
                return cleaner.clean(
                    (action as SessionHandshake).peerCertificates,
                    (target as ServerAddress).url.host,
                )
            }
        }
    }

    fun performAction() {
        when (classId) {
            // Id 0 gates an action on premium status or remaining free trials: premium users and
            // those with, say, 3 trials left run action; a non-premium user with 0 left only gets
            // the target flag set to true.
            0 -> {
                val state = source as PromptGeneratorUiState
                if (state.isPremium) {
                    (action as Function0<*>).invoke()
                } else if (state.freeTrialsLeft.toInt() == 0) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    (action as Function0<*>).invoke()
                }
            }
            1 -> {
                (target as MutableState<Any?>).value = com.bumptech.glide.d_2.A(source as Context)
                val model = action as SplashViewModel
                // Resets the splash state flags before the delay coroutine is started.
                model.promotionCount.value = 0
                model.refreshState.value = true
                model.isOnboardedFlow.value = false
                // launch returns at once, without waiting for the launched block.
                model.viewModelScope.launch { SplashDelayRunner(model) }
                model.resetPromotionCount()
            }
            2 -> {
                (source as Function1<DrataNiaModel, Any?>).invoke(target as DrataNiaModel)
                (action as Function0<*>).invoke()
            }
            3 -> {
                (action as Function0<*>).invoke()
                (source as Function0<*>).invoke()
                (target as SnapshotStateList<*>).clear()
            }
            4 -> {
                (action as Function0<*>).invoke()
                // For example, an empty source string also clears the target flag after action
                // runs; "abc" leaves it as it was.
                if ((source as String).length == 0) {
                    (target as MutableState<Boolean>).value = false
                }
            }
            5 -> {
                (source as Function1<Boolean, Any?>).invoke((target as MutableState<Boolean>).value)
                (action as Function0<*>).invoke()
            }
            6 -> {
                // Below API 29 a missing permission only triggers the request, and the save flow
                // does not run on that tap.
                if (Build.VERSION.SDK_INT < 29) {
                    val permissionState = source as PermissionState
                    if (!permissionState.status.isGranted) {
                        permissionState.launchPermissionRequest()
                        return
                    }
                }
                val model = action as ResultViewModel
                // The full native dialog is chosen only when the save dialog is enabled, no
                // subscription is active and a native ad is loaded; otherwise the selected image's
                // bitmap is saved directly.
                if (model.showSaveDialog && !model.subscriptionListener.isActive() &&
                    (target as SingleSharedViewModel).nativeAd.value != null
                ) {
                    model.handleEvent(SendAnalyticsEvent("Rs_Save_Full_Native"))
                    model.handleEvent(ShowDialog(ProgressState.FULL_NATIVE))
                } else {
                    model.handleEvent(SendAnalyticsEvent("Rs_Save_Button_Clicked"))
                    val shared = target as SingleSharedViewModel
                    model.handleEvent(
                        SaveButtonClicked(
                            com.bumptech.glide.d_2.generatedImageAt(shared, com.bumptech.glide.d_2.selectedImagePosition(shared)).bitmap
                        )
                    )
                }
            }
            7 -> {
                // While the screen is loading, the tap is ignored; otherwise the flag is set and
                // Reset is sent.
                if (!(source as State<SaveScreenUiState>).value.laoding) {
                    (target as MutableState<Boolean>).value = true
                    (action as Function1<Reset, Any?>).invoke(Reset.INSTANCE)
                }
            }
            // Same as id 7, but reads the state from SavedViewModel and sends the close analytics
            // event before Reset.
            8 -> {
                val model = source as SavedViewModel
                if (!model.uiStateFlow.value.laoding) {
                    (target as MutableState<Boolean>).value = true
                    model.handleAction(SendAnalyticsEventSaved("SS_Close"))
                    (action as Function1<Reset, Any?>).invoke(Reset.INSTANCE)
                }
            }
            9 -> {
                val settings = source as AppSettings
                val defaultValue: Boolean? = true
                // type is always Boolean::class here, so the lookup resolves to getBoolean with a
                // default of true.
                val type: KClass<*> = Boolean::class
                val preferences = settings.preferences
                // Typed preference lookup, expanded for Boolean
                val shouldLog: Boolean? = if (type == String::class) {
                    preferences.getString("Insta Analytical Event", defaultValue as? String) as Boolean?
                } else if (type == Int::class) {
                    preferences.getInt("Insta Analytical Event", (defaultValue as? Int) ?: -1) as Boolean?
                } else if (type == Boolean::class) {
                    preferences.getBoolean("Insta Analytical Event", defaultValue ?: false)
                } else if (type == Float::class) {
                    preferences.getFloat("Insta Analytical Event", (defaultValue as? Float) ?: -1.0F) as Boolean?
                } else {
                    if (type != Long::class) {
                        throw UnsupportedOperationException("Not yet implemented")
                    }
                    preferences.getLong("Insta Analytical Event", (defaultValue as? Long) ?: -1L) as Boolean?
                }
                // A missing value counts as true, so the analytics event is sent, and false is
                // then passed for the same key to e_2.r.
                if (shouldLog ?: true) {
                    (action as Function1<String, Any?>).invoke("HS_INSTAGRAM")
                    com.bumptech.glide.e_2.r("Insta Analytical Event", false, preferences)
                }
                // The view intent for the fixed link is started whether or not the event was sent.
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://www.instagram.com/demo_studio/")
                )
                (target as Context).startActivity(intent)
            }
            else -> {
                // Only id 10 reaches this branch through invoke: action runs when the top bar
                // button is enabled, otherwise target runs.
                if ((source as TopBarState).enableButton.value) {
                    (action as Function0<*>).invoke()
                } else {
                    (target as Function0<*>).invoke()
                }
            }
        }
    }
}
