/*
 * An unchecked exception whose message joins the code and text, for example "[sw] errCode:4000005,
 * message:sdk initialize exception".
 */
package ai.telnovan.android;

public class SwException extends RuntimeException {

    public SwException(int errCode, String message) {
        super("[sw] errCode:" + errCode + ", message:" + message);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
