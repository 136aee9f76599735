/*
 * Lazily created singleton for PayPal payments. Its toPay ignores the product id and answers with
 * onCancel on the caller's thread before returning, so onApprove and onError are not reached from
 * this class.
 */
package privinex.sdk;

public class PaypalHelper {
    /**
     * volatile lets threads that skip the lock in the double-checked getInstance see a fully
     * constructed instance.
     */
    private static volatile PaypalHelper instance;

    private PaypalHelper() {

    }

    public static PaypalHelper getInstance() {
        if (instance == null) {
            synchronized (PaypalHelper.class) {
                if (instance == null) {
                    instance = new PaypalHelper();
                }
            }
        }
        return instance;
    }

    /**
     * PayPal支付，当前直接回调取消
     *
     * @param callback 取消回调
     */
    public void toPay(String productId, PayPalCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public interface PayPalCallback {

        /**
         * @param paymentId 交易订单号
         * @param payerId   授权用户id
         */
        void onApprove(String paymentId, String payerId);

        /**
         * 取消授权
         */
        void onCancel();

        /**
         * 失败
         */
        void onError();

    }
}
