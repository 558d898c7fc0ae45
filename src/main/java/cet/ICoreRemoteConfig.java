/*
 * Reads remote config values by group and key, with a default supplied by the caller.
 */
package cet;

public interface ICoreRemoteConfig {
	String getRemoteConfigStrByKey(String group, String key, String defaute);

	boolean getRemoteConfigBoolByKey(String group, String key, boolean defaultValue);
}
