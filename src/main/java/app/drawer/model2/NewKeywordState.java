/*
 * Immutable value holding one flag, with equality and hashing based only on that flag.
 */
package app.drawer.model2;

public final class NewKeywordState {

    public final boolean isShowNewKeyword;

    public NewKeywordState(boolean isShowNewKeyword) {
        this.isShowNewKeyword = isShowNewKeyword;
    }

    @Override
    public String toString() {
        return "NewKeywordState(isShowNewKeyword="+this.isShowNewKeyword+")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o ) return true;
        if (!(o instanceof NewKeywordState)) return false;

        NewKeywordState that = (NewKeywordState) o;
        return isShowNewKeyword == that.isShowNewKeyword;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, so equal instances always share a hash.
        return isShowNewKeyword ? 1 : 0;
    }
}
