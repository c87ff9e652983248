package unnamed;

/** The check of a charge before its order is made. */
public class ChargeCheckResponse extends ChargeResponse {
}
