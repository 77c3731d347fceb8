package composables

/**
 * The feedback endpoint as the singleton graph hands it around (its case 30 builds
 * FeedbackRepository on the CIO client); callers reach it only through this type.
 */
interface FeedbackApi
