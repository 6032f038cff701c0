/*
 * Base for callback stubs; it passes three nulls to the ResultCallback constructor.
 */
package payment2;

import payment.ResultCallback;

abstract class BaseStub extends ResultCallback
{

	protected BaseStub()
	{
		super(null, null, null);
	}
}
