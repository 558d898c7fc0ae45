/*
 * Collects the given flow into a new FileExpireEmitter, so each value updates the file-expiry row.
 */
package mi.ak.auialliance.groupSetting.setting.page

import kotlinx.coroutines.flow.Flow

class FileExpireFlowCollector(
    private val flow: Flow<String?>,
    private val fragment: AUIGroupInfoMainFragment
) {

    suspend fun collect() {
        flow.collect(FileExpireEmitter(fragment))
    }
}
