package stubs.backend

import com.welmero.spark.data.network.callCheckImpsAPI
import com.welmero.spark.data.network.getClientBankDetails
import com.welmero.spark.data.network.getClientFundDetails
import com.welmero.spark.data.network.getWithdrawTransactionDetails
import com.welmero.spark.data.network.requestCancelWithdrawal
import com.welmero.spark.data.network.searchBankDetails
import com.welmero.spark.data.network.withdrawFundAmount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spark.fund.v1.FundOuterClass

/** Funds through the app's fund calls: withdrawals requested, refused and cancelled; banks and IFSC. */
@RunWith(RobolectricTestRunner::class)
class FundBackendTest {
    @Before fun start() = BackendFixture.start()
    @After fun stop() = BackendFixture.stop()

    @Test fun withdrawalLowersFundsUntilCancelled() = runBlocking {
        BackendFixture.login("9876500011")
        val bank = getClientBankDetails().getData(0)
        val withdrawn = withdrawFundAmount(FundOuterClass.ClientWithdrawFundRequest.newBuilder()
            .setWithdrawAmount(25000.0).setBankAccountNum(bank.accountNo).build())
        assertEquals(200L, withdrawn.statusCode)
        assertEquals(75000.0, getClientFundDetails().data.withdrawFund.releasbleAmount, 0.001)
        val payout = getWithdrawTransactionDetails(FundOuterClass.GetClientTransactionRequest.newBuilder().setType("payout").build()).getData(0)
        assertEquals("pending", payout.transactionStatus)
        val cancelled = requestCancelWithdrawal(FundOuterClass.CancelWithdrawFundRequest.newBuilder().setTransactionId(payout.transactionID.toInt()).build())
        assertEquals("cancelled", cancelled.getData(0).transactionStatus)
        assertEquals(100000.0, getClientFundDetails().data.availableMargin, 0.001)
    }

    @Test fun withdrawalOverTheBalanceIsRefused() = runBlocking {
        BackendFixture.login("9876500012")
        val refused = withdrawFundAmount(FundOuterClass.ClientWithdrawFundRequest.newBuilder().setWithdrawAmount(100000.01).build())
        assertEquals(400L, refused.statusCode)
        assertEquals(100000.0, refused.fundData.amount, 0.001)
    }

    @Test fun ifscLookupAndImpsCheck() = runBlocking {
        BackendFixture.login("9876500013")
        val branches = searchBankDetails(FundOuterClass.BankIFSCRequest.newBuilder().setIfsc("JUPB0000").build())
        assertEquals(3, branches.dataCount)
        assertTrue(callCheckImpsAPI(FundOuterClass.CheckIMPSRequest.newBuilder().setIfsc("JUPB0000456").setAccount("123456789012").build()).data.isIMPS)
        assertFalse(callCheckImpsAPI(FundOuterClass.CheckIMPSRequest.newBuilder().setIfsc("CRLB0001001").setAccount("123456789012").build()).data.isIMPS)
        assertEquals(400L, callCheckImpsAPI(FundOuterClass.CheckIMPSRequest.newBuilder().setIfsc("ABCD0000000").setAccount("123456789012").build()).statusCode)
    }
}
