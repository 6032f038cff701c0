/*
 * Defines a remote payment-service interface over Android Binder, together with both ends of its
 * transport. A caller turns an IBinder into a PaymentManager with Stub.asInterface: the local
 * object in the same process, or a Proxy2 otherwise. Each Proxy2 method writes the descriptor
 * token and its arguments into a Parcel, sends them under a fixed transaction code, then reads an
 * exception slot and any result from the reply. Stub.onTransact reads the same layout in the same
 * order and calls the matching method, so codes and argument order must be kept in step on both
 * sides.
 */
package payment2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import payment.PaymentRequest;
import payment.StatusListener;
import up.Card;

public interface PaymentManager extends IInterface
{

	/**
	 * Service-side base: a subclass supplies the methods, and onTransact decodes incoming calls
	 * into them.
	 */
	public static abstract class Stub extends Binder
		implements PaymentManager
	{

		/**
		 * Returns null for a null binder. queryLocalInterface yields the object attached by the
		 * Stub constructor when caller and service share a process, so calls skip marshalling.
		 * Otherwise a new Proxy2 forwards each call across the binder.
		 */
		public static PaymentManager asInterface(IBinder ibinder)
		{
			if(ibinder == null)
				return null;
			IInterface iinterface = ibinder.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
			if(iinterface != null && (iinterface instanceof PaymentManager))
				return (PaymentManager)iinterface;
			else
				return new Proxy2(ibinder);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
			throws RemoteException
		{
			// Codes 1 to 10 are handled inside the switch and return there. Code 11 breaks out to
			// the cancelPayment handling below the switch, and unknown codes fall to Binder's own
			// handling.
			switch(i)
			{
			default:
				return super.onTransact(i, parcel, parcel1, j);

			// Replies with the descriptor string so a caller can ask which interface this binder
			// serves; no token is checked for this code.
			case 1598968902: 
				parcel1.writeString("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				return true;

			case 1:
				// Checks the token the proxy wrote first; a mismatch throws before any argument is
				// read.
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				PaymentRequest paymentrequest3;
				// Each nullable argument is preceded by an int flag: nonzero means the object
				// follows, zero means null and nothing more is read for it.
				if(parcel.readInt() != 0)
					paymentrequest3 = PaymentRequest.CREATOR.createFromParcel(parcel);
				else
					paymentrequest3 = null;
				SessionInfo sessioninfo;
				if(parcel.readInt() != 0)
					sessioninfo = SessionInfo.CREATOR.createFromParcel(parcel);
				else
					sessioninfo = null;
				// The callback arrives as a strong binder and is wrapped before the call.
				registerCallback(paymentrequest3, sessioninfo, PaymentCallback.Stub.asInterface(parcel.readStrongBinder()));
				// Fills the exception slot that the proxy's readException checks; any result is
				// written after it.
				parcel1.writeNoException();
				return true;

			case 2:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				initialize();
				parcel1.writeNoException();
				return true;

			case 3:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				SessionInfo.Filter filter;
				if(parcel.readInt() != 0)
					filter = SessionInfo.Filter.CREATOR.createFromParcel(parcel);
				else
					filter = null;
				int k = queryStatus(filter);
				parcel1.writeNoException();
				parcel1.writeInt(k);
				return true;

			case 4:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				int j1 = getStatus(parcel.readInt());
				parcel1.writeNoException();
				parcel1.writeInt(j1);
				return true;

			case 5:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				Bundle bundle;
				if(parcel.readInt() != 0)
					bundle = Bundle.CREATOR.createFromParcel(parcel);
				else
					bundle = null;
				// The proxy reads these entries back with CardInfo.CREATOR, so the list returned
				// here must hold entries that creator can read.
				List list = getCards(bundle);
				parcel1.writeNoException();
				parcel1.writeTypedList(list);
				return true;

			case 6:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				int i1;
				// The boolean travels as int 1 or 0; the proxy maps any nonzero value back to
				// true.
				if(isReady())
					i1 = 1;
				else
					i1 = 0;
				parcel1.writeNoException();
				parcel1.writeInt(i1);
				return true;

			case 7:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				PaymentRequest paymentrequest2;
				if(parcel.readInt() != 0)
					paymentrequest2 = PaymentRequest.CREATOR.createFromParcel(parcel);
				else
					paymentrequest2 = null;
				CardInfo cardinfo;
				if(parcel.readInt() != 0)
					cardinfo = CardInfo.CREATOR.createFromParcel(parcel);
				else
					cardinfo = null;
				requestPayment(paymentrequest2, cardinfo, StatusListener.Stub.asInterface(parcel.readStrongBinder()));
				parcel1.writeNoException();
				return true;

			case 8:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				PaymentRequest paymentrequest1;
				if(parcel.readInt() != 0)
					paymentrequest1 = PaymentRequest.CREATOR.createFromParcel(parcel);
				else
					paymentrequest1 = null;
				// The order is request, callback binder, then options, matching startTransaction
				// in the proxy; reading them in another order would misparse the parcel.
				PaymentCallback paymentcallback = PaymentCallback.Stub.asInterface(parcel.readStrongBinder());
				TransactionOptions transactionoptions;
				if(parcel.readInt() != 0)
					transactionoptions = TransactionOptions.CREATOR.createFromParcel(parcel);
				else
					transactionoptions = null;
				startTransaction(paymentrequest1, paymentcallback, transactionoptions);
				parcel1.writeNoException();
				return true;

			case 9:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				Card card1;
				if(parcel.readInt() != 0)
					card1 = Card.CREATOR.createFromParcel(parcel);
				else
					card1 = null;
				int l = verifyCard(card1);
				parcel1.writeNoException();
				parcel1.writeInt(l);
				return true;

			case 10:
				parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
				Card card;
				if(parcel.readInt() != 0)
					card = Card.CREATOR.createFromParcel(parcel);
				else
					card = null;
				// Java evaluates arguments left to right, so the int is read before the string, in
				// the same order the proxy wrote them.
				int k1 = processPayment(card, parcel.readInt(), parcel.readString());
				parcel1.writeNoException();
				parcel1.writeInt(k1);
				return true;

			case 11:
				break;
			}
			// Reached only for code 11, which decodes the request and listener for cancelPayment.
			parcel.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
			PaymentRequest paymentrequest;
			if(parcel.readInt() != 0)
				paymentrequest = PaymentRequest.CREATOR.createFromParcel(parcel);
			else
				paymentrequest = null;
			cancelPayment(paymentrequest, StatusListener.Stub.asInterface(parcel.readStrongBinder()));
			parcel1.writeNoException();
			return true;
		}

		/**
		 * Registers this object under the descriptor, so asInterface in the same process returns
		 * it directly.
		 */
		public Stub()
		{
			attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
		}

		/**
		 * Client-side forwarder holding a remote binder. Each call passes flags 0 to transact, so
		 * it blocks until the service replies.
		 */
		private static class Proxy2
			implements PaymentManager
		{

			@Override
			public void requestPayment(PaymentRequest paymentrequest, CardInfo cardinfo, StatusListener statuslistener)
				throws RemoteException
			{
				// Both parcels are obtained before the try so the finally can recycle them whether
				// the call returns or throws.
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
					// For a non-null request and a null card, the data parcel holds the token, 1,
					// the request fields, 0, then the listener binder.
					if(paymentrequest != null)
					{
						parcel.writeInt(1);
						paymentrequest.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					if(cardinfo != null)
					{
						parcel.writeInt(1);
						cardinfo.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					IBinder ibinder;
					// A null listener is sent as a null binder rather than left out, so the slot
					// is always there for the reader.
					if(statuslistener != null)
						ibinder = statuslistener.asBinder();
					else
						ibinder = null;
					parcel.writeStrongBinder(ibinder);
					// Code 7 selects requestPayment in onTransact.
					binder.transact(7, parcel, parcel1, 0);
					// Rethrows any exception the service recorded in the reply.
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public List getCards(Bundle bundle)
			{
				// This method and the other proxy methods without a throws clause catch everything
				// and pass it to rethrow. That way a RemoteException still reaches the caller
				// unchanged even though it is not declared.
				try
				{
					Parcel parcel = Parcel.obtain();
					Parcel parcel1 = Parcel.obtain();
					try
					{
						parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
						if(bundle != null)
						{
							parcel.writeInt(1);
							bundle.writeToParcel(parcel, 0);
						} else
						{
							parcel.writeInt(0);
						}
						binder.transact(5, parcel, parcel1, 0);
						parcel1.readException();
						// Builds an ArrayList of CardInfo from the typed list in the reply.
						return parcel1.createTypedArrayList(CardInfo.CREATOR);
					}
					finally
					{
						parcel1.recycle();
						parcel.recycle();
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}

			@Override
			public IBinder asBinder()
			{
				// Returns the wrapped remote binder, not this proxy.
				return binder;
			}

			@Override
			public int verifyCard(Card card)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
					if(card != null)
					{
						parcel.writeInt(1);
						card.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					// Code 9 selects verifyCard in onTransact.
					binder.transact(9, parcel, parcel1, 0);
					parcel1.readException();
					// The int result follows the exception slot in the reply.
					return parcel1.readInt();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int processPayment(Card card, int i, String s)
			{
				try
				{
					Parcel parcel = Parcel.obtain();
					Parcel parcel1 = Parcel.obtain();
					try
					{
						parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
						if(card != null)
						{
							parcel.writeInt(1);
							card.writeToParcel(parcel, 0);
						} else
						{
							parcel.writeInt(0);
						}
						// The int and the string follow the card in this order, matching the reads
						// for code 10.
						parcel.writeInt(i);
						parcel.writeString(s);
						binder.transact(10, parcel, parcel1, 0);
						parcel1.readException();
						return parcel1.readInt();
					}
					finally
					{
						parcel1.recycle();
						parcel.recycle();
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}

			@Override
			public void registerCallback(PaymentRequest paymentrequest, SessionInfo sessioninfo, PaymentCallback paymentcallback)
			{
				try
				{
					Parcel parcel = Parcel.obtain();
					Parcel parcel1 = Parcel.obtain();
					try
					{
						parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
						if(paymentrequest != null)
						{
							parcel.writeInt(1);
							paymentrequest.writeToParcel(parcel, 0);
						} else
						{
							parcel.writeInt(0);
						}
						if(sessioninfo != null)
						{
							parcel.writeInt(1);
							sessioninfo.writeToParcel(parcel, 0);
						} else
						{
							parcel.writeInt(0);
						}
						IBinder ibinder;
						if(paymentcallback != null)
							ibinder = paymentcallback.asBinder();
						else
							ibinder = null;
						parcel.writeStrongBinder(ibinder);
						// Code 1 selects registerCallback in onTransact.
						binder.transact(1, parcel, parcel1, 0);
						parcel1.readException();
					}
					finally
					{
						parcel1.recycle();
						parcel.recycle();
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}

			@Override
			public int getStatus(int i)
			{
				try
				{
					Parcel parcel = Parcel.obtain();
					Parcel parcel1 = Parcel.obtain();
					try
					{
						parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
						parcel.writeInt(i);
						// Code 4; the argument and the result are plain ints with no null flag.
						binder.transact(4, parcel, parcel1, 0);
						parcel1.readException();
						return parcel1.readInt();
					}
					finally
					{
						parcel1.recycle();
						parcel.recycle();
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}

			@Override
			public void cancelPayment(PaymentRequest paymentrequest, StatusListener statuslistener)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
					if(paymentrequest != null)
					{
						parcel.writeInt(1);
						paymentrequest.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					IBinder ibinder;
					if(statuslistener != null)
						ibinder = statuslistener.asBinder();
					else
						ibinder = null;
					parcel.writeStrongBinder(ibinder);
					// Code 11 is the one handled after the switch in onTransact.
					binder.transact(11, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public void startTransaction(PaymentRequest paymentrequest, PaymentCallback paymentcallback, TransactionOptions transactionoptions)
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
					if(paymentrequest != null)
					{
						parcel.writeInt(1);
						paymentrequest.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					IBinder ibinder;
					if(paymentcallback != null)
						ibinder = paymentcallback.asBinder();
					else
						ibinder = null;
					parcel.writeStrongBinder(ibinder);
					// Options come after the callback binder here, unlike the nullable arguments
					// in other calls, which come before any binder.
					if(transactionoptions != null)
					{
						parcel.writeInt(1);
						transactionoptions.writeToParcel(parcel, 0);
					} else
					{
						parcel.writeInt(0);
					}
					// Code 8 selects startTransaction in onTransact.
					binder.transact(8, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public int queryStatus(SessionInfo.Filter filter)
			{
				try
				{
					Parcel parcel = Parcel.obtain();
					Parcel parcel1 = Parcel.obtain();
					try
					{
						parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
						if(filter != null)
						{
							parcel.writeInt(1);
							filter.writeToParcel(parcel, 0);
						} else
						{
							parcel.writeInt(0);
						}
						// Code 3 selects queryStatus; a null filter sends only the 0 flag.
						binder.transact(3, parcel, parcel1, 0);
						parcel1.readException();
						return parcel1.readInt();
					}
					finally
					{
						parcel1.recycle();
						parcel.recycle();
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}

			@Override
			public void initialize()
				throws RemoteException
			{
				Parcel parcel = Parcel.obtain();
				Parcel parcel1 = Parcel.obtain();
				try
				{
					parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
					// Code 2 sends only the token; the reply carries just the exception slot.
					binder.transact(2, parcel, parcel1, 0);
					parcel1.readException();
				}
				finally
				{
					parcel1.recycle();
					parcel.recycle();
				}
			}

			@Override
			public boolean isReady()
			{
				try
				{
					Parcel parcel = Parcel.obtain();
					Parcel parcel1 = Parcel.obtain();
					try
					{
						boolean flag;
						parcel.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
						// Code 6 selects isReady in onTransact.
						binder.transact(6, parcel, parcel1, 0);
						parcel1.readException();
						if(parcel1.readInt() != 0)
							flag = true;
						else
							flag = false;
						return flag;
					}
					finally
					{
						parcel1.recycle();
						parcel.recycle();
					}
				}
				catch(Throwable thrown)
				{
					throw rethrow(thrown);
				}
			}

			// Lets a checked exception pass through a method that does not declare it
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
			{
				// The cast to T is unchecked, so the original throwable is thrown as is. The
				// RuntimeException return type only lets callers write throw rethrow(thrown) so
				// the compiler sees the method end.
				throw (T)thrown;
			}

			/**
			 * Remote binder every transaction goes through; it is set once in the constructor.
			 */
			private IBinder binder;

			Proxy2(IBinder ibinder)
			{
				binder = ibinder;
			}
		}
	}


	/**
	 * Sent as code 11, with the listener passed as a binder.
	 */
	public abstract void cancelPayment(PaymentRequest paymentrequest, StatusListener statuslistener)
		throws RemoteException;

	/**
	 * Sent as code 5; the proxy returns an ArrayList of CardInfo.
	 */
	public abstract List getCards(Bundle bundle);

	public abstract int getStatus(int i);

	public abstract void initialize()
		throws RemoteException;

	/**
	 * Sent as code 6 and carried as an int in the reply.
	 */
	public abstract boolean isReady();

	/**
	 * Sent as code 10; the card is written first, then the int, then the string.
	 */
	public abstract int processPayment(Card card, int i, String s);

	public abstract int queryStatus(SessionInfo.Filter filter);

	/**
	 * Sent as code 1; the proxy's version does not declare RemoteException but can still throw it
	 * through rethrow.
	 */
	public abstract void registerCallback(PaymentRequest paymentrequest, SessionInfo sessioninfo, PaymentCallback paymentcallback);

	public abstract void requestPayment(PaymentRequest paymentrequest, CardInfo cardinfo, StatusListener statuslistener)
		throws RemoteException;

	/**
	 * Sent as code 8; the callback binder comes between the request and the options.
	 */
	public abstract void startTransaction(PaymentRequest paymentrequest, PaymentCallback paymentcallback, TransactionOptions transactionoptions)
		throws RemoteException;

	public abstract int verifyCard(Card card)
		throws RemoteException;
}
