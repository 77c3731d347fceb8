/*
 * Room adapter that deletes DrataNiaEntity rows matched by prompt: createQuery gives a DELETE with
 * one placeholder, and bind fills it from the entity's prompt.
 */
package app.data.prompt_history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlalio.data.local_db.ImagineDatabase;

import dratania.DrataNiaEntity;

public final class DrataNiaDeleteAdapter extends EntityDeletionOrUpdateAdapter<DrataNiaEntity> {
    @Override
    public final void bind(SupportSQLiteStatement statement, DrataNiaEntity value) {
        String str = value.prompt;
        // A null prompt binds SQL NULL, and `prompt = NULL` is never true in SQL, so such an
        // entity deletes no rows.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }

    public DrataNiaDeleteAdapter(ImagineDatabase imagineDatabase) {
        super(imagineDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `DrataNiaEntity` WHERE `prompt` = ?";
    }
}
