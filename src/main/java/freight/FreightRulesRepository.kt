package freight

import app.product.api.ProductApi
import com.moe.koutlet.product.entity.FreightRulesResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred

/**
 * The shipping-fee rules and the value-purchase (add-on deal) description shown beside them.
 */
class FreightRulesRepository(private val api: ProductApi) {

    fun requestFreightRules(): Deferred<ApiResponse<FreightRulesResponse>> =
        api.getProductFreightRulesAsync()

    fun requestValuePurchaseConfig() = api.getValuePurchaseConfigAsync()
}
