/*
 * Implements several unrelated callback roles in one class. These roles are logging, declaration
 * filtering, child flattening, instance creation, failure logging, flexible type creation,
 * null-argument validation, response buffering and float parsing, plus a routine that registers
 * message encoders. The class has no instance fields, so the eight static instances behave
 * identically and any of them can fill any of these roles. The methods do not depend on each
 * other, with one exception: the two validators both route a null argument to
 * throwIllegalArgument, which builds the message and throws. No call order is required, and no
 * state is shared between calls.
 */
package app.animation;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.animation.json.JsonReadException;
import app.animation.json.JsonStreamReader;
import kotlin.jvm.internal.Intrinsics;
import text.regex.CollectionUtils;
import app.components.InstanceFactory;
import app.container.VideoDownloadType;
import app.encoding.EncoderSetup;
import app.encoding.json.JsonEncoderRegistry;
import app.http.BufferedHttpBody;
import app.http.HttpBody;
import app.ktor.KtorLogger;
import app.logging.LogForest;
import app.logging.LogTree;
import app.mlkit.SerialExecutor;
import app.net.ResponseTransformer;
import app.reflect.descriptors.ChildDescriptor;
import app.reflect.deserialization.DeserializationErrorListener;
import app.reflect.deserialization.FlexibleTypeCreator;
import app.reflect.extensions.FlexibleTypes;
import app.reflect.graph.NeighborProvider;
import app.reflect.impl.ContainerDescriptor;
import app.reflect.impl.Parameters;
import app.reflect.model.AnnotatedDescriptor;
import app.reflect.model.DefaultLambdas;
import app.reflect.platform.DeclarationFilter;
import app.reflect.platform.ExcludeAnnotation;
import app.reflect.proto.TypeProto;
import app.types.AbstractKotlinType;
import app.types.errors.ErrorTypes;

import app.events.RootMessage;
import app.events.RootMessageLite;
import app.events.RootMessageEncoder;
import app.events.ClientInfo;
import app.events.ClientInfoLite;
import app.events.ClientInfoEncoder;
import app.events.ToggleSetting;
import app.events.ToggleSettingLite;
import app.events.ToggleSettingEncoder;
import app.events.SizeUtils;
import app.events.SizeUtilsLite;
import app.events.SizeUtilsEncoder;
import app.events.ResultGroup;
import app.events.ShowErrorEvent;
import app.events.ShowErrorEncoder;
import app.events.ResultItem;
import app.events.OpenSettingsEvent;
import app.events.OpenSettingsEncoder;
import app.events.ModelInfo;
import app.events.ModelInfoLite;
import app.events.ModelInfoEncoder;
import app.events.SettingType;
import app.events.SettingTypeLite;
import app.events.SettingTypeEncoder;
import app.events.LayerInfo;
import app.events.LayerInfoLite;
import app.events.LayerInfoEncoder;
import app.events.ImageInfo;
import app.events.ImageInfoLite;
import app.events.ImageInfoEncoder;
import app.events.HomeEvent;
import app.events.HomeEventLite;
import app.events.HomeEventEncoder;
import app.events.HomeEventPayload;
import app.events.HomeEventPayloadLite;
import app.events.HomeEventPayloadEncoder;
import app.events.ImageStrengthSetting;
import app.events.ImageStrengthSettingLite;
import app.events.ImageStrengthSettingEncoder;
import app.events.CryptoCertificate;
import app.events.CryptoCertificateLite;
import app.events.CryptoCertificateEncoder;
import app.events.SelectAspectRatioEvent;
import app.events.SelectAspectRatioEventLite;
import app.events.SelectAspectRatioEventEncoder;
import app.events.NegativePromptSetting;
import app.events.NegativePromptSettingLite;
import app.events.NegativePromptSettingEncoder;
import app.events.SliderSetting;
import app.events.SliderSettingLite;
import app.events.SliderSettingEncoder;
import app.events.ShowPaywallEvent;
import app.events.ShowPaywallEventLite;
import app.events.ShowPaywallEventEncoder;
import app.events.PaywallInfo;
import app.events.PaywallInfoLite;
import app.events.PaywallInfoEncoder;
import app.events.ImageStrengthSliderSetting;
import app.events.BuiltinMembers;
import app.events.BuiltinMembersEncoder;
import app.events.ModelCatalog;
import app.events.ModelCatalogLite;
import app.events.ModelCatalogEncoder;
import app.events.ShowMessageEvent;
import app.events.ShowMessageEventLite;
import app.events.ShowMessageEventEncoder;

public final class KtorSupport implements ValueParser, KtorLogger, DeclarationFilter, NeighborProvider, InstanceFactory, OnFailureListener, FlexibleTypeCreator, DeserializationErrorListener, ResponseTransformer {
   /**
    * These eight objects are distinct, so identity comparisons tell them apart, but with no fields
    * their behavior is the same in every role.
    */
   public static final KtorSupport INSTANCE_A = new KtorSupport();
   public static final KtorSupport INSTANCE_B = new KtorSupport();
   public static final KtorSupport INSTANCE_C = new KtorSupport();
   public static final KtorSupport INSTANCE_D = new KtorSupport();
   public static final KtorSupport INSTANCE_E = new KtorSupport();
   public static final KtorSupport INSTANCE_F = new KtorSupport();
   public static final KtorSupport INSTANCE_G = new KtorSupport();
   public static final KtorSupport INSTANCE_H = new KtorSupport();

   // Ktor logger
   @Override
   public void log(String message) {
      // A null message is rejected before anything is logged.
      Intrinsics.checkNotNullParameter(message, "message");
      // On every call with a non-null message, this fixed label is written through the default
      // tree first, and then LogTree.logPrimary runs.
      LogForest.defaultTree.e("Logger Ktor =>");
      LogTree.logPrimary();
   }

   @Override
   public boolean shouldIncludeClass(DefaultLambdas classDescriptor, AnnotatedDescriptor annotated) {
      // Only classDescriptor is null-checked, and the result does not depend on it; the decision
      // rests entirely on annotated.
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      // Returns false exactly when the annotations contain ExcludeAnnotation.INSTANCE, so any
      // class without that marker is kept; a null annotated fails at the getAnnotations call with
      // a NullPointerException.
      return !annotated.getAnnotations().hasAnnotation(ExcludeAnnotation.INSTANCE);
   }

   // Each message class and its lite variant share one encoder.
   public void registerTypeAdapters(EncoderSetup config) {
      // The method makes 22 pairs of registrations, 44 calls in all, and no class is registered
      // twice here; each encoder is its INSTANCE singleton, so both classes of a pair map to the
      // very same encoder object.
      Class<RootMessage> rootMessageClass = RootMessage.class;
      Class<RootMessageLite> rootMessageLiteClass = RootMessageLite.class;
      RootMessageEncoder rootMessageEncoder = RootMessageEncoder.INSTANCE;
      // The cast requires config to actually be a JsonEncoderRegistry; any other EncoderSetup
      // throws ClassCastException before anything is registered.
      JsonEncoderRegistry registry = (JsonEncoderRegistry)config;
      registry.register(rootMessageClass, rootMessageEncoder);
      registry.register(rootMessageLiteClass, rootMessageEncoder);
      Class<ClientInfo> clientInfoClass = ClientInfo.class;
      Class<ClientInfoLite> clientInfoLiteClass = ClientInfoLite.class;
      ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
      registry.register(clientInfoClass, clientInfoEncoder);
      registry.register(clientInfoLiteClass, clientInfoEncoder);
      Class<ToggleSetting> toggleSettingClass = ToggleSetting.class;
      Class<ToggleSettingLite> toggleSettingLiteClass = ToggleSettingLite.class;
      ToggleSettingEncoder toggleSettingEncoder = ToggleSettingEncoder.INSTANCE;
      registry.register(toggleSettingClass, toggleSettingEncoder);
      registry.register(toggleSettingLiteClass, toggleSettingEncoder);
      Class<SizeUtils> sizeUtilsClass = SizeUtils.class;
      Class<SizeUtilsLite> sizeUtilsLiteClass = SizeUtilsLite.class;
      SizeUtilsEncoder sizeUtilsEncoder = SizeUtilsEncoder.INSTANCE;
      registry.register(sizeUtilsClass, sizeUtilsEncoder);
      registry.register(sizeUtilsLiteClass, sizeUtilsEncoder);
      Class<ResultGroup> resultGroupClass = ResultGroup.class;
      Class<ShowErrorEvent> showErrorEventClass = ShowErrorEvent.class;
      ShowErrorEncoder showErrorEncoder = ShowErrorEncoder.INSTANCE;
      // This pair is ResultGroup with ShowErrorEvent rather than a class with its Lite variant;
      // both are routed to ShowErrorEncoder.
      registry.register(resultGroupClass, showErrorEncoder);
      registry.register(showErrorEventClass, showErrorEncoder);
      Class<ResultItem> resultItemClass = ResultItem.class;
      Class<OpenSettingsEvent> openSettingsEventClass = OpenSettingsEvent.class;
      OpenSettingsEncoder openSettingsEncoder = OpenSettingsEncoder.INSTANCE;
      // ResultItem and OpenSettingsEvent form this pair and share OpenSettingsEncoder, again not a
      // class with its Lite variant.
      registry.register(resultItemClass, openSettingsEncoder);
      registry.register(openSettingsEventClass, openSettingsEncoder);
      Class<ModelInfo> modelInfoClass = ModelInfo.class;
      Class<ModelInfoLite> modelInfoLiteClass = ModelInfoLite.class;
      ModelInfoEncoder modelInfoEncoder = ModelInfoEncoder.INSTANCE;
      registry.register(modelInfoClass, modelInfoEncoder);
      registry.register(modelInfoLiteClass, modelInfoEncoder);
      Class<SettingType> settingTypeClass = SettingType.class;
      Class<SettingTypeLite> settingTypeLiteClass = SettingTypeLite.class;
      SettingTypeEncoder settingTypeEncoder = SettingTypeEncoder.INSTANCE;
      registry.register(settingTypeClass, settingTypeEncoder);
      registry.register(settingTypeLiteClass, settingTypeEncoder);
      Class<LayerInfo> layerInfoClass = LayerInfo.class;
      Class<LayerInfoLite> layerInfoLiteClass = LayerInfoLite.class;
      LayerInfoEncoder layerInfoEncoder = LayerInfoEncoder.INSTANCE;
      registry.register(layerInfoClass, layerInfoEncoder);
      registry.register(layerInfoLiteClass, layerInfoEncoder);
      Class<ImageInfo> imageInfoClass = ImageInfo.class;
      Class<ImageInfoLite> imageInfoLiteClass = ImageInfoLite.class;
      ImageInfoEncoder imageInfoEncoder = ImageInfoEncoder.INSTANCE;
      registry.register(imageInfoClass, imageInfoEncoder);
      registry.register(imageInfoLiteClass, imageInfoEncoder);
      Class<HomeEvent> homeEventClass = HomeEvent.class;
      Class<HomeEventLite> homeEventLiteClass = HomeEventLite.class;
      HomeEventEncoder homeEventEncoder = HomeEventEncoder.INSTANCE;
      registry.register(homeEventClass, homeEventEncoder);
      registry.register(homeEventLiteClass, homeEventEncoder);
      Class<HomeEventPayload> homeEventPayloadClass = HomeEventPayload.class;
      Class<HomeEventPayloadLite> homeEventPayloadLiteClass = HomeEventPayloadLite.class;
      HomeEventPayloadEncoder homeEventPayloadEncoder = HomeEventPayloadEncoder.INSTANCE;
      registry.register(homeEventPayloadClass, homeEventPayloadEncoder);
      registry.register(homeEventPayloadLiteClass, homeEventPayloadEncoder);
      Class<ImageStrengthSetting> imageStrengthSettingClass = ImageStrengthSetting.class;
      Class<ImageStrengthSettingLite> imageStrengthSettingLiteClass = ImageStrengthSettingLite.class;
      ImageStrengthSettingEncoder imageStrengthSettingEncoder = ImageStrengthSettingEncoder.INSTANCE;
      registry.register(imageStrengthSettingClass, imageStrengthSettingEncoder);
      registry.register(imageStrengthSettingLiteClass, imageStrengthSettingEncoder);
      Class<CryptoCertificate> cryptoCertificateClass = CryptoCertificate.class;
      Class<CryptoCertificateLite> cryptoCertificateLiteClass = CryptoCertificateLite.class;
      CryptoCertificateEncoder cryptoCertificateEncoder = CryptoCertificateEncoder.INSTANCE;
      registry.register(cryptoCertificateClass, cryptoCertificateEncoder);
      registry.register(cryptoCertificateLiteClass, cryptoCertificateEncoder);
      Class<SelectAspectRatioEvent> selectAspectRatioEventClass = SelectAspectRatioEvent.class;
      Class<SelectAspectRatioEventLite> selectAspectRatioEventLiteClass = SelectAspectRatioEventLite.class;
      SelectAspectRatioEventEncoder selectAspectRatioEventEncoder = SelectAspectRatioEventEncoder.INSTANCE;
      registry.register(selectAspectRatioEventClass, selectAspectRatioEventEncoder);
      registry.register(selectAspectRatioEventLiteClass, selectAspectRatioEventEncoder);
      Class<NegativePromptSetting> negativePromptSettingClass = NegativePromptSetting.class;
      Class<NegativePromptSettingLite> negativePromptSettingLiteClass = NegativePromptSettingLite.class;
      NegativePromptSettingEncoder negativePromptSettingEncoder = NegativePromptSettingEncoder.INSTANCE;
      registry.register(negativePromptSettingClass, negativePromptSettingEncoder);
      registry.register(negativePromptSettingLiteClass, negativePromptSettingEncoder);
      Class<SliderSetting> sliderSettingClass = SliderSetting.class;
      Class<SliderSettingLite> sliderSettingLiteClass = SliderSettingLite.class;
      SliderSettingEncoder sliderSettingEncoder = SliderSettingEncoder.INSTANCE;
      registry.register(sliderSettingClass, sliderSettingEncoder);
      registry.register(sliderSettingLiteClass, sliderSettingEncoder);
      Class<ShowPaywallEvent> showPaywallEventClass = ShowPaywallEvent.class;
      Class<ShowPaywallEventLite> showPaywallEventLiteClass = ShowPaywallEventLite.class;
      ShowPaywallEventEncoder showPaywallEventEncoder = ShowPaywallEventEncoder.INSTANCE;
      registry.register(showPaywallEventClass, showPaywallEventEncoder);
      registry.register(showPaywallEventLiteClass, showPaywallEventEncoder);
      Class<PaywallInfo> paywallInfoClass = PaywallInfo.class;
      Class<PaywallInfoLite> paywallInfoLiteClass = PaywallInfoLite.class;
      PaywallInfoEncoder paywallInfoEncoder = PaywallInfoEncoder.INSTANCE;
      registry.register(paywallInfoClass, paywallInfoEncoder);
      registry.register(paywallInfoLiteClass, paywallInfoEncoder);
      Class<ImageStrengthSliderSetting> imageStrengthSliderSettingClass = ImageStrengthSliderSetting.class;
      Class<BuiltinMembers> builtinMembersClass = BuiltinMembers.class;
      BuiltinMembersEncoder builtinMembersEncoder = BuiltinMembersEncoder.INSTANCE;
      // ImageStrengthSliderSetting is paired with BuiltinMembers, and both use
      // BuiltinMembersEncoder.
      registry.register(imageStrengthSliderSettingClass, builtinMembersEncoder);
      registry.register(builtinMembersClass, builtinMembersEncoder);
      Class<ModelCatalog> modelCatalogClass = ModelCatalog.class;
      Class<ModelCatalogLite> modelCatalogLiteClass = ModelCatalogLite.class;
      ModelCatalogEncoder modelCatalogEncoder = ModelCatalogEncoder.INSTANCE;
      registry.register(modelCatalogClass, modelCatalogEncoder);
      registry.register(modelCatalogLiteClass, modelCatalogEncoder);
      Class<ShowMessageEvent> showMessageEventClass = ShowMessageEvent.class;
      Class<ShowMessageEventLite> showMessageEventLiteClass = ShowMessageEventLite.class;
      ShowMessageEventEncoder showMessageEventEncoder = ShowMessageEventEncoder.INSTANCE;
      registry.register(showMessageEventClass, showMessageEventEncoder);
      registry.register(showMessageEventLiteClass, showMessageEventEncoder);
   }

   @Override
   public Iterable flattenChildren(Object value) {
      // value must be a ChildDescriptor that is also a ContainerDescriptor, or the cast throws
      // ClassCastException; each child goes through the same two casts inside the loop.
      Collection children = ((ContainerDescriptor)((ChildDescriptor)value)).getChildren();
      // The number from CollectionUtils.map(children, 10) only sets the ArrayList's initial
      // capacity; the list still grows as items are added.
      Collection destination = new ArrayList(CollectionUtils.map(children, 10));
      Iterator iterator = children.iterator();

      // Children are unwrapped in iterator order, so the result keeps the source order with one
      // entry per child; an empty children collection yields an empty list.
      while(iterator.hasNext()) {
         Object item = iterator.next();
         destination.add(((ContainerDescriptor)((ChildDescriptor)item)).unwrap());
      }

      return destination;
   }

   // Reads the whole body into memory and closes the original.
   @Override
   public Object readResponse(Object value) {
      // The cast happens before the try, so a value that is not an HttpBody throws
      // ClassCastException without close being called.
      HttpBody body = (HttpBody)value;

      BufferedHttpBody result;
      try {
         mm.g_2 buffer = new mm.g_2();
         // readAll drains the whole source into buffer, which the new body then holds; if reading
         // throws, construction is skipped and control goes straight to the finally.
         body.source().readAll(buffer);
         // Content type and length are read while body is still open, because the finally closes
         // it right after this block.
         yl.c0_2 mediaType = body.contentType();
         long contentLength = body.contentLength();
         result = new BufferedHttpBody(mediaType, contentLength, buffer);
      } finally {
         // Closing in finally releases the original body whether reading succeeded or failed; on
         // failure the exception still propagates and no result is returned.
         body.close();
      }

      return result;
   }

   @Override
   public AbstractKotlinType createFlexibleType(TypeProto proto, String flexibleId, vk.h0_2 lowerBound, vk.h0_2 upperBound) {
      // The four arguments are null-checked in this order, so the first null one is the parameter
      // named in the thrown exception.
      Intrinsics.checkNotNullParameter(proto, "proto");
      Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
      Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
      Intrinsics.checkNotNullParameter(upperBound, "upperBound");
      // Any id other than "kotlin.jvm.PlatformType" yields an error type built from the id and the
      // string forms of both bounds; for example, id "x" with bounds printing as A and B gives
      // ErrorTypes.create(ERROR_FLEXIBLE_TYPE, "x", "A", "B").
      if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
         return ErrorTypes.create(xk.i_2.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
      } else {
         // For the platform id, the presence of the FlexibleTypes.FLEXIBLE_UPPER extension on
         // proto selects the constructor call; without it, the static call is used, and both
         // receive lowerBound then upperBound.
         return (AbstractKotlinType)(proto.hasExtension(FlexibleTypes.FLEXIBLE_UPPER) ? new tj.f_2(lowerBound, upperBound) : vk.d0_2.u0(lowerBound, upperBound));
      }
   }

   @Override
   public void onFailure(Exception e) {
      GmsLogger logger = MobileVisionBase.g;
      String message = "Error preloading model resource";
      // Logging happens only when Log.isLoggable allows priority 6, which is Android's Log.ERROR
      // level; otherwise the failure is dropped without output.
      if (Log.isLoggable(logger.a, 6)) {
         String prefix = logger.b;
         // A non-null value read from the logger is prepended to the fixed text; a null leaves the
         // message as is.
         if (prefix != null) {
            message = prefix.concat(message);
         }

         // The exception is passed to Log.e under the fixed tag "MobileVisionBase", so its stack
         // trace is logged with the message.
         Log.e("MobileVisionBase", message, e);
      }
   }

   // Throws the not-null argument error for the given parameter index.
   public static void throwIllegalArgument(int index) {
      Object[] args = new Object[3];
      String text;
      // The parameter name depends on index: 1 gives "unresolvedSuperClasses", and any other
      // value, including 0 and 2, gives "descriptor".
      switch (index) {
         case 1:
            text = "unresolvedSuperClasses";
            break;
         default:
            text = "descriptor";
      }
      args[0] = text;

      args[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
      // A separate switch picks the method name: 2 gives "reportCannotInferVisibility", and any
      // other value gives "reportIncompleteHierarchy".
      switch (index) {
         case 2:
            text = "reportCannotInferVisibility";
            break;
         default:
            text = "reportIncompleteHierarchy";
      }
      args[2] = text;
      // Trace for index 0: the message reads "Argument for @NotNull parameter 'descriptor' of
      // kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1.reportIncompleteHierarchy
      // must not be null"; index 2 keeps 'descriptor' but ends in reportCannotInferVisibility.
      String errorMessage = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      // There is no normal return; every index ends in this IllegalArgumentException.
      throw new IllegalArgumentException(errorMessage);
   }

   @Override
   public Object create(VideoDownloadType container) {
      // The container argument is ignored, and each call builds a fresh SerialExecutor, so no
      // executor is shared between callers.
      return new SerialExecutor();
   }

   @Override
   public Object parse(JsonStreamReader reader, float scale) throws JsonReadException {
      // The float read by HintItemList.readFloat is multiplied by scale and boxed as a Float; for
      // example, 2.5 with scale 2 gives 5.0, and a scale of 0 makes every result 0.
      return HintItemList.readFloat(reader) * scale;
   }

   @Override
   public void validateParameters(Parameters descriptor, ArrayList list) {
      // A null descriptor raises the IllegalArgumentException that names 'descriptor' of
      // reportIncompleteHierarchy; list is never inspected.
      if (descriptor == null) {
         throwIllegalArgument(0);
         // throwIllegalArgument always throws, so this throw is never reached; it only ends the
         // branch under Java's flow rules.
         throw null;
      }
   }

   @Override
   public void validateDescriptor(gj.d_2 descriptor) {
      // A null descriptor raises the IllegalArgumentException that names 'descriptor' of
      // reportCannotInferVisibility.
      if (descriptor == null) {
         throwIllegalArgument(2);
         // Never reached, for the same reason as in validateParameters: the helper call above
         // always throws.
         throw null;
      }
   }
}
