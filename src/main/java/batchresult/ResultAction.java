/*
 * Three fixed action instances with no data of their own; callers tell them apart by referring to
 * these constants.
 */
package batchresult;

import action.Action;

public final class ResultAction extends Action {
    public static final ResultAction Retry = new ResultAction();
    public static final ResultAction Share = new ResultAction();
    public static final ResultAction Dismiss = new ResultAction();
}
