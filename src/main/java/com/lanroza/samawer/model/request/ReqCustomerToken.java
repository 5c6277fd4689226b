/*
 * An empty class with no fields or methods of its own.
 */
package com.lanroza.samawer.model.request;

public class ReqCustomerToken {
}
