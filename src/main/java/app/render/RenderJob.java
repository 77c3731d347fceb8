package app.render;

/**
 * Coroutine-backed job bound to a shared {@link RenderBase} capability instance.
 */
public abstract class RenderJob {

  /**
   * Shared by all jobs.
   */
  public static final pl.d_2 DEFAULT_SCHEDULER = aa.c_2.c();

  /**
   * Shared capability state.
   */
  public final RenderBase capability;

  /**
   * @param capability rendering capability container; must not be {@code null}.
   */
  public RenderJob(RenderBase capability) {
    og.c_2.w(capability, "capability");
    this.capability = capability;
  }

  // Runs the job's block; returns the suspension marker while suspended, else Unit.
  public final Object execute(ji.d_2 continuation) {
    Object result = pd.k_2.n0(gl.w0_2.a, new ExecuteBlock(this, null), continuation);
    // The block's own return value is dropped, and only the suspension marker passes through, so
    // the caller suspends along with the block.
    return result == ki.b_2.c() ? result : fi.a0_2.a;
  }

  /**
   * Each job's work goes here, and it gets the caller's continuation to resume with.
   */
  public abstract Object doRun(ji.d_2 continuation);
}
