// Stand-in for Tencent TBS's reader callback (the TBS reader SDK is not served).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
	void onCallBackAction(Integer actionType, Object args, Object result);
}
