package app.address2

import com.moe.net.ApiResponse
import io.reactivex.rxjava3.core.Observable
import org.junit.Test

/** A successful save, delete, update or set-default whose data is absent is still a success. */
class AddressApiTest {

    @Test
    fun successWithoutDataIsASuccess() {
        Observable.just(ApiResponse<String>(200)).map(AddressApi::unwrapString).test().assertValue("")
        Observable.just(ApiResponse<String>(200)).map(AddressApi::unwrapText).test().assertValue("")
        Observable.just(ApiResponse<Boolean>(200)).map(AddressApi::unwrapBoolean).test().assertValue(true)
        Observable.just(ApiResponse<Boolean>(200)).map(AddressApi::unwrapFlag).test().assertValue(true)
    }
}
