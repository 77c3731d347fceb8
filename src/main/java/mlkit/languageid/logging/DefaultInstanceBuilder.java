/*
 * Subclass of DrataNiaDao whose only constructor passes a null Object to the superclass.
 */
package mlkit.languageid.logging;

import app.data.prompt_history.DrataNiaDao;

public final class DefaultInstanceBuilder extends DrataNiaDao {
    public DefaultInstanceBuilder() {
        super((Object) null);
    }
}
