/*
 * A MessageBuilder over a BillingResultInfo whose one setter writes the response code.
 */
package unnamed;

/**
 * Builder of a logged billing result.
 */
public final class ResultInfoBuilder extends MessageBuilder {
    public ResultInfoBuilder(BillingResultInfo instance) {
        super(instance);
    }

    public final void setResponseCode(int responseCode) {
        // Called before the write, so the write lands on the instance that copyOnWrite leaves in
        // place.
        copyOnWrite();
        ((BillingResultInfo) instance).responseCode = responseCode;
    }
}
