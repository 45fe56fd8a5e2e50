/*
 * Adds nothing to BaseResponse: only the inherited status and error fields.
 */
package app.pay.model.base;

public class ChargeResponse extends BaseResponse {
}
