package app.actions2;

import Ci.F0_2;
import Ci.z0_2;
import app.people.userdetail.ConstantSupplier;
import app.defaults.DefaultSupplier;
import settings.demo.SettingsDemoDataSource;
import app.alarm.state.NotificationDefaultsAlt;
import com.selvozo.data.dto.settings.ChannelSettingDto;
import com.selvozo.models.PanelUsers;
import java.util.ArrayList;
import java.util.List;

/**
 * Kinds 0 and 4 of DialogActionTask as given: a copy of a Google Play services list helper and the
 * demo notification defaults, which the app reaches none of. Kept out of the build
 * (build/excluded-sources.txt).
 */
final class DialogActionTaskLibraryParts {
    public final int kind;
    public final Object target;

    public final Object e() {
        // Only kind 0 reads this. It stays null unless b is non-null.
        ArrayList obj = null;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // z0_2.b receives null when b is null and an empty list otherwise.
                if (((F0_2) obj2).b != null) {
                    obj = new ArrayList(0);
                }
                return z0_2.b(obj);

            case 4:
                List<ChannelSettingDto> list = NotificationDefaultsAlt.channelSettings;
                // Resolved exactly as in ScreenActionTask's default branch, so the result must be
                // a Number.
                int intValue = ((Number) ((SettingsDemoDataSource) obj2).dataSource.resolve(new ConstantSupplier(3), new DefaultSupplier(0))).intValue();
                Ng.u_2 users = NotificationDefaultsAlt.users;
                users.getClass();
                return new PanelUsers(8, intValue, true, users);
            default:
                return null;
        }
    }
}
