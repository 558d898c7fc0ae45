/*
 * Defines the calls that record analytics events and which user and organization were active, by
 * chat.
 */
package tracklog;

public interface IEventTrack {
	void recordEvent(String eventType, String attachText, String attachNum1, String attachNum2, String msgId, String chatId);

	void recordOrgActive(String chatId, long userId, String orgId);

	void recordUserActive(long userId, String orgId);
}
