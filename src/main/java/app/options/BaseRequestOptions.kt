/*
 * Holds the options for one image request plus a bit mask, fields, that records which options were
 * set explicitly. Every setter follows one order: if auto-clone is on it delegates to a fresh
 * clone; otherwise it writes the value, ORs its flag into fields, calls assertNotLocked and
 * returns this for chaining. apply merges another instance by copying only the options whose flags
 * that instance has set, then unions the two masks and options maps. clone rebuilds the maps so a
 * copy never writes into the original's, and returns it unlocked with auto-clone off. equals and
 * hashCode use the same set of option values.
 */
package app.options

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.collection.SimpleArrayMap

import com.bumptech.glide.k_2

import e5.n_2

import image.options.l_2

import m4.o_2
import m4.p_2

import app.bitmap.resource.r_2

abstract class BaseRequestOptions : Cloneable {
    @JvmField
    var sizeMultiplier = 1f

    @JvmField
    var diskCacheStrategy: p_2 = p_2.c
    @JvmField
    var priority: k_2 = k_2.NORMAL

    @JvmField
    var placeholderDrawable: Drawable? = null
    @JvmField
    var placeholderId = 0

    @JvmField
    var errorPlaceholder: Drawable? = null
    @JvmField
    var errorId = 0
    @JvmField
    var fallbackDrawable: Drawable? = null
    @JvmField
    var fallbackId = 0

    @JvmField
    var isMemoryCacheable = true
    /**
     * Both sizes start at -1 and only change together, through override or apply.
     */
    @JvmField
    var overrideWidth = -1
    @JvmField
    var overrideHeight = -1

    @JvmField
    var signature: k4.i_2 = d5.a_2.b
    @JvmField
    var options = l_2()
    /**
     * Keyed by resource class, so each class holds at most one transformation and a later add for
     * the same class replaces the earlier one.
     */
    @JvmField
    var transformations: MutableMap<Class<*>, k4.p_2<*>> = e5.c_2()

    @JvmField
    var resourceClass: Class<*> = Any::class.java
    /**
     * Starts true; addTransformation sets it false, and apply sets it back to true when the merged
     * result disallows transformations.
     */
    @JvmField
    var isDefaultTransformation = true

    @JvmField
    var theme: Resources.Theme? = null
    @JvmField
    var isTransformationAllowed = true
    @JvmField
    var isTransformationSet = false

    /**
     * Read here only by assertNotLocked; clone always resets it to false, so a copy of a locked
     * instance can be edited.
     */
    @JvmField
    var isLocked = false

    /**
     * When true, setters and apply leave this instance untouched and return an edited clone
     * instead; clone turns it off, so the clone's own setters then write in place.
     */
    @JvmField
    var isAutoCloneEnabled = false
    @JvmField
    var onlyRetrieveFromCache = false
    @JvmField
    var isAnimationExcluded = false
    @JvmField
    var isAnimationAllowed = false

    // Bit set of the options that were explicitly set
    @JvmField
    var fields = 0

    /**
     * Copies from the argument only options whose flag is set in its fields, so its untouched
     * defaults never overwrite values here. For example, with argument fields = PRIORITY or
     * OVERRIDE (8 + 512 = 520), only priority and both override sizes are copied, and this mask
     * gains bits 8 and 512 at the end.
     */
    fun apply(baseRequestOptions: BaseRequestOptions): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().apply(baseRequestOptions)
        }
        if (isSet(baseRequestOptions.fields, SIZE_MULTIPLIER)) {
            sizeMultiplier = baseRequestOptions.sizeMultiplier
        }
        if (isSet(baseRequestOptions.fields, SKIP_MEMORY_CACHE)) {
            isAnimationExcluded = baseRequestOptions.isAnimationExcluded
        }
        if (isSet(baseRequestOptions.fields, ANIMATION)) {
            isAnimationAllowed = baseRequestOptions.isAnimationAllowed
        }
        if (isSet(baseRequestOptions.fields, DISK_CACHE_STRATEGY)) {
            diskCacheStrategy = baseRequestOptions.diskCacheStrategy
        }
        if (isSet(baseRequestOptions.fields, PRIORITY)) {
            priority = baseRequestOptions.priority
        }
        // A drawable and a resource id for the same slot exclude each other: copying one resets
        // the other and clears its flag here. If the argument carries both flags, the id branch
        // runs second and its value wins.
        if (isSet(baseRequestOptions.fields, PLACEHOLDER)) {
            placeholderDrawable = baseRequestOptions.placeholderDrawable
            placeholderId = 0
            fields = fields and PLACEHOLDER_ID.inv()
        }
        if (isSet(baseRequestOptions.fields, PLACEHOLDER_ID)) {
            placeholderId = baseRequestOptions.placeholderId
            placeholderDrawable = null
            fields = fields and PLACEHOLDER.inv()
        }
        if (isSet(baseRequestOptions.fields, FALLBACK)) {
            fallbackDrawable = baseRequestOptions.fallbackDrawable
            fallbackId = 0
            fields = fields and FALLBACK_ID.inv()
        }
        if (isSet(baseRequestOptions.fields, FALLBACK_ID)) {
            fallbackId = baseRequestOptions.fallbackId
            fallbackDrawable = null
            fields = fields and FALLBACK.inv()
        }
        if (isSet(baseRequestOptions.fields, IS_CACHEABLE)) {
            isMemoryCacheable = baseRequestOptions.isMemoryCacheable
        }
        if (isSet(baseRequestOptions.fields, OVERRIDE)) {
            overrideWidth = baseRequestOptions.overrideWidth
            overrideHeight = baseRequestOptions.overrideHeight
        }
        if (isSet(baseRequestOptions.fields, SIGNATURE)) {
            signature = baseRequestOptions.signature
        }
        if (isSet(baseRequestOptions.fields, RESOURCE_CLASS)) {
            resourceClass = baseRequestOptions.resourceClass
        }
        if (isSet(baseRequestOptions.fields, ERROR_PLACEHOLDER)) {
            errorPlaceholder = baseRequestOptions.errorPlaceholder
            errorId = 0
            fields = fields and ERROR_ID.inv()
        }
        if (isSet(baseRequestOptions.fields, ERROR_ID)) {
            errorId = baseRequestOptions.errorId
            errorPlaceholder = null
            fields = fields and ERROR_PLACEHOLDER.inv()
        }
        if (isSet(baseRequestOptions.fields, THEME)) {
            theme = baseRequestOptions.theme
        }
        if (isSet(baseRequestOptions.fields, TRANSFORMATION_ALLOWED)) {
            isTransformationAllowed = baseRequestOptions.isTransformationAllowed
        }
        if (isSet(baseRequestOptions.fields, TRANSFORMATION_REQUIRED)) {
            isTransformationSet = baseRequestOptions.isTransformationSet
        }
        // Merged rather than replaced: entries here for other resource classes stay, and the
        // argument's entry wins for the same class.
        if (isSet(baseRequestOptions.fields, TRANSFORMATION)) {
            transformations.putAll(baseRequestOptions.transformations)
            isDefaultTransformation = baseRequestOptions.isDefaultTransformation
        }
        if (isSet(baseRequestOptions.fields, ONLY_RETRIEVE_FROM_CACHE)) {
            onlyRetrieveFromCache = baseRequestOptions.onlyRetrieveFromCache
        }
        // Transformations are not allowed: drop all of them and their flags
        if (!isTransformationAllowed) {
            transformations.clear()
            fields = fields and TRANSFORMATION.inv()
            isTransformationSet = false
            fields = fields and TRANSFORMATION_REQUIRED.inv()
            isDefaultTransformation = true
        }
        // Any flag set on either side stays set, so a later apply from this instance passes on
        // everything both sources chose.
        fields = fields or baseRequestOptions.fields
        (options.b as SimpleArrayMap<Any?, Any?>).putAll(baseRequestOptions.options.b as SimpleArrayMap<Any?, Any?>)
        assertNotLocked()
        return this
    }

    /**
     * super.clone copies fields shallowly, so options and transformations are rebuilt here;
     * without that, edits through the copy would reach the original's maps. The checked
     * CloneNotSupportedException is rethrown unchecked.
     */
    public override fun clone(): BaseRequestOptions {
        return try {
            val model = super.clone() as BaseRequestOptions
            model.options = l_2()
            (model.options.b as SimpleArrayMap<Any?, Any?>).putAll(options.b as SimpleArrayMap<Any?, Any?>)
            model.transformations = e5.c_2()
            model.transformations.putAll(transformations)
            model.isLocked = false
            model.isAutoCloneEnabled = false
            model
        } catch (e: CloneNotSupportedException) {
            throw RuntimeException(e)
        }
    }

    fun setResourceClass(resourceClass: Class<*>): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().setResourceClass(resourceClass)
        }
        this.resourceClass = resourceClass
        fields = fields or RESOURCE_CLASS
        assertNotLocked()
        return this
    }

    fun diskCacheStrategy(diskCacheStrategy: o_2): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().diskCacheStrategy(diskCacheStrategy)
        }
        this.diskCacheStrategy = diskCacheStrategy
        fields = fields or DISK_CACHE_STRATEGY
        assertNotLocked()
        return this
    }

    /**
     * Compares option values only; fields, isLocked, isAutoCloneEnabled, isAnimationAllowed and
     * isDefaultTransformation are left out, so instances differing only there are equal.
     * Drawables, signature and theme go through n_2.a.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BaseRequestOptions) {
            return sizeMultiplier.compareTo(other.sizeMultiplier) == 0 &&
                    placeholderId == other.placeholderId &&
                    n_2.a(placeholderDrawable, other.placeholderDrawable) &&
                    fallbackId == other.fallbackId &&
                    n_2.a(fallbackDrawable, other.fallbackDrawable) &&
                    errorId == other.errorId &&
                    n_2.a(errorPlaceholder, other.errorPlaceholder) &&
                    isMemoryCacheable == other.isMemoryCacheable &&
                    overrideWidth == other.overrideWidth &&
                    overrideHeight == other.overrideHeight &&
                    isTransformationSet == other.isTransformationSet &&
                    isTransformationAllowed == other.isTransformationAllowed &&
                    isAnimationExcluded == other.isAnimationExcluded &&
                    onlyRetrieveFromCache == other.onlyRetrieveFromCache &&
                    diskCacheStrategy == other.diskCacheStrategy &&
                    priority == other.priority &&
                    options == other.options &&
                    transformations == other.transformations &&
                    resourceClass == other.resourceClass &&
                    n_2.a(signature, other.signature) &&
                    n_2.a(theme, other.theme)
        }
        return false
    }

    fun override(width: Int, height: Int): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().override(width, height)
        }
        overrideWidth = width
        overrideHeight = height
        fields = fields or OVERRIDE
        assertNotLocked()
        return this
    }

    /**
     * Takes no argument and always sets k_2.LOW.
     */
    fun priority(): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().priority()
        }
        this.priority = k_2.LOW
        fields = fields or PRIORITY
        assertNotLocked()
        return this
    }

    /**
     * Starts from 527 plus the float's raw bits and multiplies by 31 between terms, covering the
     * same values equals compares so equal instances hash alike. With the default 1f, toBits is
     * 1065353216, so 1065353743 * 31 already wraps past Int.MAX_VALUE; hashing relies only on that
     * wrapped arithmetic staying deterministic.
     */
    override fun hashCode(): Int {
        var result = (sizeMultiplier.toBits() + 527) * 31 + placeholderId
        result = n_2.e(result, placeholderDrawable) * 31 + fallbackId
        result = n_2.e(result, fallbackDrawable) * 31 + errorId
        result = n_2.e(result, errorPlaceholder) * 31 + (if (isMemoryCacheable) 1 else 0)
        result = result * 31 + overrideHeight
        result = result * 31 + overrideWidth
        result = result * 31 + (if (isTransformationSet) 1 else 0)
        result = result * 31 + (if (isTransformationAllowed) 1 else 0)
        result = result * 31 + (if (isAnimationExcluded) 1 else 0)
        result = result * 31 + (if (onlyRetrieveFromCache) 1 else 0)
        result = n_2.e(result, diskCacheStrategy)
        result = n_2.e(result, priority)
        result = n_2.e(result, options)
        result = n_2.e(result, transformations)
        result = n_2.e(result, resourceClass)
        result = n_2.e(result, signature)
        return n_2.e(result, theme)
    }

    /**
     * check throws IllegalStateException with the given message when isLocked is true; each setter
     * and apply call it before returning this.
     */
    fun assertNotLocked() {
        check(!isLocked) { "You cannot modify locked T, consider clone()" }
    }

    fun signature(signature: d5.b_2): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().signature(signature)
        }
        this.signature = signature
        fields = fields or SIGNATURE
        assertNotLocked()
        return this
    }

    fun disallowMemoryCache(): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().disallowMemoryCache()
        }
        isMemoryCacheable = false
        fields = fields or IS_CACHEABLE
        assertNotLocked()
        return this
    }

    /**
     * Besides storing the entry, marks transformations as allowed, set and non-default and sets
     * TRANSFORMATION, TRANSFORMATION_ALLOWED and TRANSFORMATION_REQUIRED, so a later apply from
     * this instance carries all of them over.
     */
    fun addTransformation(resourceClass: Class<*>, transformation: k4.p_2<*>): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().addTransformation(resourceClass, transformation)
        }
        kotlin.jvm.internal.l_2.checkNotNull(transformation)
        transformations[resourceClass] = transformation
        fields = fields or TRANSFORMATION
        isTransformationAllowed = true
        isDefaultTransformation = false
        fields = fields or TRANSFORMATION_ALLOWED or TRANSFORMATION_REQUIRED
        isTransformationSet = true
        assertNotLocked()
        return this
    }

    /**
     * Registers the Bitmap transformation under four resource classes: itself for Bitmap, one r_2
     * wrapper shared by Drawable and BitmapDrawable, and a v4.d_2 wrapper for v4.c_2. With
     * auto-clone on only this outer call clones; the four inner calls run on the clone, whose
     * auto-clone flag is already off.
     */
    fun transform(transformation: k4.p_2<Bitmap>): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().transform(transformation)
        }
        val drawableTransformation = r_2(transformation)
        addTransformation(Bitmap::class.java, transformation)
        addTransformation(Drawable::class.java, drawableTransformation)
        addTransformation(BitmapDrawable::class.java, drawableTransformation)
        addTransformation(v4.c_2::class.java, v4.d_2(transformation))
        assertNotLocked()
        return this
    }

    fun allowAnimation(): BaseRequestOptions {
        if (isAutoCloneEnabled) {
            return clone().allowAnimation()
        }
        isAnimationAllowed = true
        fields = fields or ANIMATION
        assertNotLocked()
        return this
    }

    companion object {
        /**
         * True when any bit of flag is present in fields; for example isSet(520, PRIORITY) is true
         * since 520 contains 8, while isSet(520, SIGNATURE) is false since 1024 is absent.
         */
        @JvmStatic
        fun isSet(fields: Int, flag: Int): Boolean {
            return (fields and flag) != 0
        }

        /**
         * Each flag is a distinct single bit so they can be ORed into fields; bit 0 is unused, and
         * TRANSFORMATION and RESOURCE_CLASS take bits 11 and 12 out of declaration order.
         */
        private const val SIZE_MULTIPLIER = 1 shl 1

        private const val DISK_CACHE_STRATEGY = 1 shl 2
        private const val PRIORITY = 1 shl 3
        private const val PLACEHOLDER = 1 shl 4
        private const val PLACEHOLDER_ID = 1 shl 5
        private const val FALLBACK = 1 shl 6
        private const val FALLBACK_ID = 1 shl 7
        private const val IS_CACHEABLE = 1 shl 8
        private const val OVERRIDE = 1 shl 9
        private const val SIGNATURE = 1 shl 10
        private const val RESOURCE_CLASS = 1 shl 12
        private const val TRANSFORMATION = 1 shl 11
        private const val ERROR_PLACEHOLDER = 1 shl 13
        private const val ERROR_ID = 1 shl 14
        private const val THEME = 1 shl 15
        private const val TRANSFORMATION_ALLOWED = 1 shl 16
        private const val TRANSFORMATION_REQUIRED = 1 shl 17
        private const val SKIP_MEMORY_CACHE = 1 shl 18
        private const val ONLY_RETRIEVE_FROM_CACHE = 1 shl 19

        private const val ANIMATION = 1 shl 20
    }
}
