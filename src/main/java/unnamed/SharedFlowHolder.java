package unnamed;

import com.brasario.checador.data.model.UserNotification;

/** The notifications view model as the notification card holds it (NotificationsViewModel). */
public interface SharedFlowHolder {
    /** Marks the notification read (its document's read flag). */
    void markRead(UserNotification notification);

    /** Deletes the notification (its document). */
    void delete(UserNotification notification);
}
