/*
 * Room insertion adapter for DrataNiaEntity: createQuery supplies an INSERT OR REPLACE over four
 * columns, and bind fills placeholders 1 to 4 in that column order from the entity's fields,
 * storing both time values as their toString text.
 */
package app.data.prompt_history;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlalio.data.local_db.ImagineDatabase;

import java.time.LocalDateTime;
import java.time.LocalTime;

import dratania.DrataNiaEntity;
import kotlin.jvm.internal.Intrinsics;

public final class DrataNiaInsertAdapter extends EntityInsertionAdapter<DrataNiaEntity> {
    @Override
    public final void bind(SupportSQLiteStatement statement, DrataNiaEntity value) {
        String str = value.prompt;
        // Both nullable text fields bind SQL NULL when absent.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = value.negativePrompt;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        LocalDateTime localDateTime = value.localDateTime;
        // Unlike the two prompts there is no NULL branch: a null time value makes
        // checkNotNullParameter throw, failing the insert.
        Intrinsics.checkNotNullParameter(localDateTime, "date");
        String localDateTime2 = localDateTime.toString();
        Intrinsics.checkNotNullExpressionValue(localDateTime2, "date.toString()");
        statement.bindString(3, localDateTime2);
        LocalTime localTime = value.localTime;
        Intrinsics.checkNotNullParameter(localTime, "date");
        // LocalTime text drops zero seconds, so 09:30:00 is stored as "09:30".
        String localTime2 = localTime.toString();
        Intrinsics.checkNotNullExpressionValue(localTime2, "date.toString()");
        statement.bindString(4, localTime2);
    }

    public DrataNiaInsertAdapter(ImagineDatabase imagineDatabase) {
        super(imagineDatabase);
    }

    @Override
    public final String createQuery() {
        // When the new row collides with an existing one on a unique key, OR REPLACE swaps in the
        // new row instead of failing.
        return "INSERT OR REPLACE INTO `DrataNiaEntity` (`prompt`,`negativePrompt`,`localDateTime`,`localTime`) VALUES (?,?,?,?)";
    }
}
