package ai.prinolix.ads;

/**
 * Declares no members; the binder mapper reads layout ids from com.mirator.drawai.R.
 */
public final class R$layout {}
