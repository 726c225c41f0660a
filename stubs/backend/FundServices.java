// Stand-in for the app's backend: spark.fund.v1.Fund — funds and limits computed from the account
// (Funds), the client's banks and an IFSC directory of made-up branches, withdrawals requested and
// cancelled, and the pay-in / pay-out transactions.
package backend;

import io.grpc.ServerServiceDefinition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import spark.fund.v1.FundOuterClass;

final class FundServices {
    /** IFSC, bank, branch. */
    private static final String[][] BRANCHES = {
            {"JUPB0000123", "Jupiter Bank Ltd", "Pune Camp"}, {"JUPB0000456", "Jupiter Bank Ltd", "Mumbai Fort"},
            {"JUPB0000789", "Jupiter Bank Ltd", "Bengaluru MG Road"}, {"CRLB0001001", "Coral Co-operative Bank", "Nashik Road"},
            {"CRLB0001002", "Coral Co-operative Bank", "Pune Deccan"}, {"DKNB0002001", "Deccan National Bank", "Hyderabad Abids"},
            {"DKNB0002002", "Deccan National Bank", "Chennai Anna Salai"}};
    /** Co-operative banks take no IMPS in this directory; elsewhere the IMPS check finds the client's own name on the account. */
    private static final String NO_IMPS = "CRLB";

    static ServerServiceDefinition fund() {
        return new Rpc("spark.fund.v1.Fund")
                .unary("GetClientFund", FundOuterClass.Empty.getDefaultInstance(), FundOuterClass.GetClientFundResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    if (a == null) return FundOuterClass.GetClientFundResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
                    settlePayIns(a);
                    double available = Funds.available(a), realized = Funds.realized(a), unrealized = Funds.unrealized(a);
                    return FundOuterClass.GetClientFundResponse.newBuilder().setStatusCode(200).setMessage("")
                            .setData(FundOuterClass.ClientFundData.newBuilder().setWithdrawFund(withdrawData(a))
                                    .setAvailableMargin(round(available)).setPayableAmount(round(Math.max(0, -available)))
                                    .setMinPayableAmount(round(Math.max(0, -available))).setTotalMargin(round(a.ledger + realized))
                                    .setUsedMargin(round(Funds.used(a))).setFunds(round(a.ledger)).setMargin(0)
                                    .setEligibleHoldings(round(Funds.holdingsValue(a))).setRealizedProfitNLoss(round(realized))
                                    .setUnrealizedLoss(round(Math.min(0, unrealized))).setCharges(round(Funds.charges(a)))
                                    .setCreditForSale(round(a.creditForSale)).setFundTransferedToday(round(a.paidInToday))
                                    .setFundWithdrawToday(round(a.withdrawnToday)).setNetrealizeProfit(round(realized - Funds.charges(a)))
                                    .setNetunrealizeProfit(round(unrealized)).setPreviousDayBalance(round(a.previousDayBalance)))
                            .build();
                })
                .unary("GetClientWithdrawFund", FundOuterClass.Empty.getDefaultInstance(), FundOuterClass.GetClientWithdrawFundResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    if (a == null) return FundOuterClass.GetClientWithdrawFundResponse.newBuilder().setStatusCode(401).build();
                    return FundOuterClass.GetClientWithdrawFundResponse.newBuilder().setStatusCode(200).setData(withdrawData(a)).build();
                })
                .unary("ClientWithdrawFund", FundOuterClass.ClientWithdrawFundRequest.getDefaultInstance(), FundOuterClass.ClientWithdrawFundResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    if (a == null) return FundOuterClass.ClientWithdrawFundResponse.newBuilder().setStatusCode(401).build();
                    Backend.Bank bank = bank(a, r.getBankAccountNum());
                    double amount = r.getWithdrawAmount();
                    if (bank == null || amount <= 0 || amount > Funds.withdrawable(a) + 1e-9) {
                        return FundOuterClass.ClientWithdrawFundResponse.newBuilder().setStatusCode(400)
                                .setFundData(FundOuterClass.FundData.newBuilder().setAmount(round(Funds.withdrawable(a)))).build();
                    }
                    Backend.Transaction t = transaction(a, "payout", "pending", amount, bank);
                    a.ledger -= amount;
                    a.withdrawnToday += amount;
                    return FundOuterClass.ClientWithdrawFundResponse.newBuilder().setStatusCode(200)
                            .setFundData(FundOuterClass.FundData.newBuilder().setAmount(t.amount)).build();
                })
                .unary("ClientCancelWithdrawFund", FundOuterClass.CancelWithdrawFundRequest.getDefaultInstance(), FundOuterClass.GetClientTransactionResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    if (a == null) return FundOuterClass.GetClientTransactionResponse.newBuilder().setStatusCode(401).build();
                    Backend.Transaction t = find(a, r.getTransactionId());
                    if (t == null || !"payout".equals(t.type) || !"pending".equals(t.status)) {
                        return FundOuterClass.GetClientTransactionResponse.newBuilder().setSuccess(false).setStatusCode(400).build();
                    }
                    t.status = "cancelled";
                    a.ledger += t.amount;
                    a.withdrawnToday -= t.amount;
                    return transactions(a, "payout", 0, 0);
                })
                .unary("GetClientTransactions", FundOuterClass.GetClientTransactionRequest.getDefaultInstance(), FundOuterClass.GetClientTransactionResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    if (a == null) return FundOuterClass.GetClientTransactionResponse.newBuilder().setStatusCode(401).build();
                    settlePayIns(a);
                    return transactions(a, r.getType(), r.getPageNum(), r.getPageLimit());
                })
                .unary("GetTransactionDetails", FundOuterClass.GetTransactionDetailsRequest.getDefaultInstance(), FundOuterClass.GetTransactionDetailsResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    if (a == null) return FundOuterClass.GetTransactionDetailsResponse.newBuilder().setStatusCode(401).setMessage("Session expired").build();
                    Backend.Transaction t = find(a, r.getTransactionId());
                    if (t == null) return FundOuterClass.GetTransactionDetailsResponse.newBuilder().setStatusCode(400).setMessage("Transaction not found").build();
                    FundOuterClass.GetTransactionDetailsResponse.Builder response = FundOuterClass.GetTransactionDetailsResponse.newBuilder().setStatusCode(200).setMessage("");
                    response.addData(FundOuterClass.GetTransactionDetails.newBuilder().setTransactionStatus("success")
                            .setTransactionDate(t.date).setTransactionName("payout".equals(t.type) ? "Withdrawal requested" : "Funds added")
                            .setAmount(t.amount).setRefNo(t.refNo));
                    if (!"success".equals(t.status)) {
                        response.addData(FundOuterClass.GetTransactionDetails.newBuilder().setTransactionStatus(t.status)
                                .setTransactionDate(t.date).setTransactionName("cancelled".equals(t.status) ? "Withdrawal cancelled"
                                        : "Credit to " + t.bankName + " next working day").setAmount(t.amount).setRefNo(t.refNo));
                    }
                    return response.build();
                })
                .unary("GetClientBank", FundOuterClass.Empty.getDefaultInstance(), FundOuterClass.GetClientBankResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    if (a == null) return FundOuterClass.GetClientBankResponse.newBuilder().setStatusCode(401).build();
                    return FundOuterClass.GetClientBankResponse.newBuilder().setStatusCode(200).addAllData(banks(a)).build();
                })
                .unary("GetBankIFSCDetails", FundOuterClass.BankIFSCRequest.getDefaultInstance(), FundOuterClass.BankIFSCResponse.getDefaultInstance(), r -> {
                    String ifsc = r.getIfsc().trim().toUpperCase(Locale.US);
                    String bankName = r.getBank().trim().toLowerCase(Locale.US), branch = r.getBranch().trim().toLowerCase(Locale.US);
                    FundOuterClass.BankIFSCResponse.Builder response = FundOuterClass.BankIFSCResponse.newBuilder();
                    for (String[] b : BRANCHES) {
                        boolean match = !ifsc.isEmpty() ? b[0].startsWith(ifsc)
                                : !bankName.isEmpty() && b[1].toLowerCase(Locale.US).contains(bankName) && b[2].toLowerCase(Locale.US).contains(branch);
                        if (match) response.addData(FundOuterClass.BankIFSCData.newBuilder().setIfscCode(b[0]).setBankName(b[1]).setBankLogo("").setBranchName(b[2]));
                    }
                    boolean found = response.getDataCount() > 0;
                    return response.setSuccess(found).setStatusCode(found ? 200 : 400).setMessage(found ? "" : "No branch found").build();
                })
                .unary("CheckIMPS", FundOuterClass.CheckIMPSRequest.getDefaultInstance(), FundOuterClass.CheckIMPSResponse.getDefaultInstance(), r -> {
                    Backend.Account a = Backend.session();
                    String ifsc = r.getIfsc().trim().toUpperCase(Locale.US);
                    String[] branch = branch(ifsc);
                    if (a == null || branch == null || !r.getAccount().trim().matches("[0-9]{9,18}")) {
                        return FundOuterClass.CheckIMPSResponse.newBuilder().setSuccess(false).setStatusCode(a == null ? 401 : 400)
                                .setMessage(branch == null ? "Invalid IFSC" : "Invalid account number").build();
                    }
                    return FundOuterClass.CheckIMPSResponse.newBuilder().setSuccess(true).setStatusCode(200).setMessage("")
                            .setData(FundOuterClass.CheckIMPSData.newBuilder().setIsIMPS(!ifsc.startsWith(NO_IMPS))
                                    .setIsNameMatch(!ifsc.startsWith(NO_IMPS)).setFullName(a.firstName))
                            .build();
                })
                .build();
    }

    static String[] branch(String ifsc) {
        for (String[] b : BRANCHES) if (b[0].equals(ifsc)) return b;
        return null;
    }

    private static FundOuterClass.WithdrawFundData withdrawData(Backend.Account a) {
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L));
        FundOuterClass.WithdrawFundData.Builder data = FundOuterClass.WithdrawFundData.newBuilder()
                .setTotalBalance(round(a.ledger)).setReleasbleAmount(round(Funds.withdrawable(a)))
                .setUnsettledBalance(round(a.creditForSale)).addAllBankList(banks(a)).setCreditDateTime(tomorrow + " 18:00:00");
        if (a.creditForSale > 0) {
            data.addUnSettledBalanceList(FundOuterClass.UnSettledBalance.newBuilder().setDate(Backend.today()).setUnsettledBalance(round(a.creditForSale)));
        }
        return data.build();
    }

    private static List<FundOuterClass.Bank> banks(Backend.Account a) {
        List<FundOuterClass.Bank> list = new ArrayList<>();
        for (Backend.Bank b : a.banks) {
            list.add(FundOuterClass.Bank.newBuilder().setAccountId(b.accountId).setBankName(b.bankName).setAccountNo(b.accountNo)
                    .setBankLogo("").setIsNetBanking(b.netBanking ? 1 : 0).build());
        }
        return list;
    }

    /** The client's bank with this account number (or account id); the first bank when none is named. */
    static Backend.Bank bank(Backend.Account a, String account) {
        for (Backend.Bank b : a.banks) {
            if (account.isEmpty() || b.accountNo.equals(account) || b.accountId.equals(account)) return b;
        }
        return null;
    }

    /** Net-banking pay-ins still pending are credited once the payment service holds their order paid. */
    private static void settlePayIns(Backend.Account a) {
        for (Backend.Transaction t : a.transactions) {
            if ("payin".equals(t.type) && "pending".equals(t.status) && payment.PaymentService.isPaid(t.refNo)) {
                t.status = "success";
                a.ledger += t.amount;
                a.paidInToday += t.amount;
            }
        }
    }

    static Backend.Transaction transaction(Backend.Account a, String type, String status, double amount, Backend.Bank bank) {
        Backend.Transaction t = new Backend.Transaction();
        t.id = Backend.next();
        t.type = type;
        t.status = status;
        t.amount = round(amount);
        t.date = Backend.now();
        t.refNo = ("payout".equals(type) ? "PO" : "PI") + t.id;
        t.bankName = bank.bankName;
        t.accountNo = bank.accountNo;
        a.transactions.add(t);
        return t;
    }

    private static Backend.Transaction find(Backend.Account a, long id) {
        for (Backend.Transaction t : a.transactions) if (t.id == id) return t;
        return null;
    }

    /** Newest first; pages count from 0, a page limit of 0 gives all. */
    private static FundOuterClass.GetClientTransactionResponse transactions(Backend.Account a, String type, long page, long limit) {
        List<Backend.Transaction> list = new ArrayList<>();
        for (int n = a.transactions.size() - 1; n >= 0; n--) {
            Backend.Transaction t = a.transactions.get(n);
            if (type.isEmpty() || t.type.equalsIgnoreCase(type)) list.add(t);
        }
        long size = limit > 0 ? limit : Math.max(1, list.size());
        FundOuterClass.GetClientTransactionResponse.Builder response = FundOuterClass.GetClientTransactionResponse.newBuilder()
                .setSuccess(true).setStatusCode(200).setMeta(FundOuterClass.PageMeta.newBuilder().setPageCount((list.size() + size - 1) / size));
        for (long n = Math.max(0, page) * size; n < Math.min(list.size(), (Math.max(0, page) + 1) * size); n++) {
            Backend.Transaction t = list.get((int) n);
            response.addData(FundOuterClass.ClientTransaction.newBuilder().setBankLogo("").setTransactionStatus(t.status)
                    .setBankName(t.bankName).setAccountNo(t.accountNo).setTransactionDate(t.date).setAmount(t.amount)
                    .setTransactionID(t.id).setRefNo(t.refNo));
        }
        return response.build();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
