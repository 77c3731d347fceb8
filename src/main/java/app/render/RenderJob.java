package app.render;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine-backed job bound to a shared {@link RenderBase} capability instance.
 */
public abstract class RenderJob {

  /**
   * Shared by all jobs.
   */
  public static final kotlinx.coroutines.sync.Mutex DEFAULT_SCHEDULER = kotlinx.coroutines.sync.MutexKt.Mutex(false);

  /**
   * Shared capability state.
   */
  public final RenderBase capability;

  /**
   * @param capability rendering capability container; must not be {@code null}.
   */
  public RenderJob(RenderBase capability) {
    Intrinsics.checkNotNullParameter(capability, "capability");
    this.capability = capability;
  }

  // Runs the job's block; returns the suspension marker while suspended, else Unit.
  public final Object execute(Continuation continuation) {
    Object result = BuildersKt.withContext(Dispatchers.getDefault(), new ExecuteBlock(this, null), continuation);
    // The block's own return value is dropped, and only the suspension marker passes through, so
    // the caller suspends along with the block.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  /**
   * Each job's work goes here, and it gets the caller's continuation to resume with.
   */
  public abstract Object doRun(Continuation continuation);
}
