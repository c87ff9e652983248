package unnamed;

/** The answer to a card's number and password sent for an order (ChargeInputView). */
public class ChargeSubmitResponse extends ChargeResponse {
}
