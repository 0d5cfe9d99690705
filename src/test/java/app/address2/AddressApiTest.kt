package app.address2

import com.moe.net.ApiResponse
import io.reactivex.rxjava3.core.Observable
import org.junit.Test

/** A successful save or delete whose data is absent is still a success. */
class AddressApiTest {

    @Test
    fun successWithoutDataIsASuccess() {
        Observable.just(ApiResponse<String>(200)).map(AddressApi::unwrapString).test().assertValue("")
        Observable.just(ApiResponse<String>(200)).map(AddressApi::unwrapText).test().assertValue("")
    }
}
