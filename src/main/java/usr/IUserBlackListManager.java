package usr;

import cmn.IValueCallback;
import cmn.SearchUserBlackListParam;

/**
 *  用户黑名单管理接口
 */
public interface IUserBlackListManager {

	/** 搜索黑名单列表 */
	void searchUserBlackList(SearchUserBlackListParam param, IValueCallback callback);
}
