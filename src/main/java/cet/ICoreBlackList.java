/*
 * Declares the blacklist operations: adding, counting, removing and searching members, each
 * reporting its outcome through a cmn callback instead of a return value.
 */
package cet;

public interface ICoreBlackList {
	void addBlackListMember(String userIds, cmn.ICallback callback);

	void getBlackListMemberCount(cmn.SearchBlackListParam param, cmn.IIntCallback callback);

	void removeBlackListMember(String userIds, cmn.ICallback callback);

	void searchBlackList(cmn.SearchBlackListParam param, cmn.IValueCallback callback);
}
