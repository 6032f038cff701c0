/*
 * Connects to a bound service and gives callers a PaymentManager wrapped around its binder.
 * connect answers at once when a manager is cached or a binder is already bound. Otherwise it
 * stores the callback and binds, and the listener wraps the binder and reports the manager once
 * bound. disconnect drops the cached manager before unbinding.
 */
package payment2;

import android.content.Context;
import android.os.IBinder;
import android.util.Log;

import payment.ConnectCallback;
import payment.ServiceStub;

final class PayManagerStub extends ServiceStub
{

	PayManagerStub(Context context)
	{
		super(context);
		paymentManager = null;
		connectionListener = new ConnectionListener() {

			@Override
			public void onError(ServiceResult result)
			{
				callback.onError(result);
			}

			@Override
			public void onBound(IBinder ibinder)
			{
				wrapBinder(ibinder);
				callback.onConnected(paymentManager);
			}

		};
	}

	private PaymentManager wrapBinder(IBinder ibinder)
	{
		if(!isBound())
			Log.w("SPAYSDK:PayManagerStub", "service binder is null.");
		// Caches the wrapper, so isConnected turns true unless the binder was null.
		paymentManager = PaymentManager.Stub.asInterface(ibinder);
		return paymentManager;
	}

	private void clearManager()
	{
		paymentManager = null;
	}

	public void connect(ConnectCallback connectcallback)
	{
		if(isConnected())
		{
			connectcallback.onConnected(paymentManager);
			return;
		}
		if(isBound())
		{
			connectcallback.onConnected(wrapBinder(getServiceBinder()));
			return;
		} else
		{
			// Kept for the listener; a second connect before binding finishes replaces the first
			// callback.
			callback = connectcallback;
			bindService(connectionListener, "com.samsung.android.spay.sdk.v2.service.InAppService");
			return;
		}
	}

	public void disconnect()
	{
		clearManager();
		unbindService();
	}

	protected PaymentManager getManager()
	{
		if(paymentManager == null)
			Log.w("SPAYSDK:PayManagerStub", "ISPaymentManager is null.");
		return paymentManager;
	}

	protected boolean isConnected()
	{
		return paymentManager != null;
	}

	private PaymentManager paymentManager;
	ConnectCallback callback;
	ConnectionListener connectionListener;
}
