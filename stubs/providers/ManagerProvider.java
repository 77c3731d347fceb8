// Stand-in for the integrity service (Play Integrity cannot give a token off a device): a token client whose tokens the stand-in server (standin.server) accepts.
package providers;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import java.nio.charset.StandardCharsets;

/**
 * Gives the integrity token client. Each token is "sit." followed by the URL-safe Base64 of four
 * lines: package name, nonce, cloud project number and the time it was made (epoch millis); the
 * stand-in server takes only tokens of that form. A request without a nonce fails, as the real
 * service does.
 */
public final class ManagerProvider {
    private final Context context;

    public ManagerProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        return (IntegrityManager) this::requestIntegrityToken;
    }

    private Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        String nonce = request.nonce();
        if (nonce == null || nonce.length() < 16) {
            return Tasks.forException(new IllegalArgumentException("nonce too short"));
        }
        Long project = request.cloudProjectNumber();
        String payload = context.getPackageName() + "\n" + nonce + "\n" + (project == null ? "" : project) + "\n" + System.currentTimeMillis();
        String token = "sit." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return Tasks.forResult(new IntegrityTokenResponse() {
            @Override
            public String token() {
                return token;
            }

            @Override
            public Task<Integer> showDialog(Activity activity, int requestCode) {
                return Tasks.forResult(0);
            }
        });
    }
}
