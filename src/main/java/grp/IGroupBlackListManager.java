/*
 * A contract for a group blacklist search that reports its result through an IValueCallback, not
 * as a return value.
 */
package grp;

import cmn.IValueCallback;
import cmn.SearchGroupBlackListParam;

public interface IGroupBlackListManager {
  void searchGroupBlackList(SearchGroupBlackListParam pageParam, IValueCallback cb);
}
