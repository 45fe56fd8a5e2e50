/*
 * Declares an empty class with no fields or methods.
 */
package com.quanedex.hqbossapp.mine.model;

public class VoucherModel {
}
