package district;

import com.amap.api.services.district.DistrictResult;

/**
 * 行政区搜索回调接口。
 */
public interface DistrictSearchListener {

	/**
	 * 返回行政区域搜索查询结果。
	 *
	 * @param districtResult 行政区域搜索查询结果
	 */
	void onDistrictSearched(DistrictResult districtResult);

}
