/*
 * This is a single-method interface, so a lambda or a method reference can implement it.
 */
package unnamed;

/**
 * 可轮询的支付状态查询：start() 开始轮询，直到得到结果或超时
 */
public interface Pollable {

    void start();
}
