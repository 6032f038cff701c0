/*
 * Immutable parcelable value holding ten optional parts of an authenticator response, from
 * attestation data to large-blob support. Instances come from the package-private constructor or
 * from AuthenticatorResponseBuilder, which can start empty or copy an existing response and then
 * replace some parts. equals, hashCode and writeToParcel each cover all ten fields, so a new field
 * has to be added to all three.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import mh.ObjectHelper;
import nh.AbstractSafeParcelable;
import nh.SafeParcelWriter;

public class AuthenticatorResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorResponse> CREATOR = new AuthenticatorResponseCreator();
    /**
     * Any field may be null; nothing here checks them, and the builder passes unset fields through
     * as null.
     */
    private final AttestationData attestation;
    private final UserPresence userPresence;
    private final UvmPolicy uvm;
    private final CredentialFlag credentialFlag;
    private final ExtensionSet extensions;
    private final ClientDataBundle clientData;
    private final AuthenticatorSelection authenticatorSelection;
    private final TokenBinding tokenBinding;
    private final Transports transports;
    private final LargeBlobSupport largeBlob;

    /**
     * Argument order is attestation, uvm, userPresence, which differs from the field order above;
     * build() follows this order, so the two must change together when a parameter is added.
     */
    AuthenticatorResponse(AttestationData attestationData, UvmPolicy uvmPolicy, UserPresence userPresence, CredentialFlag credentialFlag, ExtensionSet extensionSet, ClientDataBundle clientDataBundle, AuthenticatorSelection authenticatorSelection, TokenBinding tokenBinding, Transports transports, LargeBlobSupport largeBlobSupport) {
        this.attestation = attestationData;
        this.uvm = uvmPolicy;
        this.userPresence = userPresence;
        this.credentialFlag = credentialFlag;
        this.extensions = extensionSet;
        this.clientData = clientDataBundle;
        this.authenticatorSelection = authenticatorSelection;
        this.tokenBinding = tokenBinding;
        this.transports = transports;
        this.largeBlob = largeBlobSupport;
    }

    /**
     * getAttestation and getUserPresence are not final, unlike the other getters, and
     * writeToParcel reads those two through them, so a subclass override changes what is written.
     */
    public AttestationData getAttestation() {
        return this.attestation;
    }

    public UserPresence getUserPresence() {
        return this.userPresence;
    }

    public final UvmPolicy getUvm() {
        return this.uvm;
    }

    public final AuthenticatorSelection getAuthenticatorSelection() {
        return this.authenticatorSelection;
    }

    public final CredentialFlag getCredentialFlag() {
        return this.credentialFlag;
    }

    public final ExtensionSet getExtensions() {
        return this.extensions;
    }

    public final ClientDataBundle getClientData() {
        return this.clientData;
    }

    public final Transports getTransports() {
        return this.transports;
    }

    public final TokenBinding getTokenBinding() {
        return this.tokenBinding;
    }

    public final LargeBlobSupport getLargeBlob() {
        return this.largeBlob;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AuthenticatorResponse)) {
            return false;
        }
        object = (AuthenticatorResponse)object;
        // Compares all ten fields in pairs through ObjectHelper.a, stopping at the first mismatch;
        // anything that is not an AuthenticatorResponse, null included, is unequal.
        return ObjectHelper.a(this.attestation, ((AuthenticatorResponse)object).attestation) && ObjectHelper.a(this.uvm, ((AuthenticatorResponse)object).uvm) && ObjectHelper.a(this.userPresence, ((AuthenticatorResponse)object).userPresence) && ObjectHelper.a(this.credentialFlag, ((AuthenticatorResponse)object).credentialFlag) && ObjectHelper.a(this.extensions, ((AuthenticatorResponse)object).extensions) && ObjectHelper.a(this.clientData, ((AuthenticatorResponse)object).clientData) && ObjectHelper.a(this.authenticatorSelection, ((AuthenticatorResponse)object).authenticatorSelection) && ObjectHelper.a(this.tokenBinding, ((AuthenticatorResponse)object).tokenBinding) && ObjectHelper.a(this.transports, ((AuthenticatorResponse)object).transports) && ObjectHelper.a(this.largeBlob, ((AuthenticatorResponse)object).largeBlob);
    }

    @Override
    public int hashCode() {
        // Takes the same ten fields as equals, in constructor order, so two responses that match
        // field by field give the same inputs here.
        return ObjectHelper.b(this.attestation, this.uvm, this.userPresence, this.credentialFlag, this.extensions, this.clientData, this.authenticatorSelection, this.tokenBinding, this.transports, this.largeBlob);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = SafeParcelWriter.a(parcel);
        // Field ids run from 2 to 11 in constructor order, with id 1 unused; changing an id or its
        // order changes the layout of the written parcel.
        SafeParcelWriter.t(parcel, 2, this.getAttestation(), flags, false);
        SafeParcelWriter.t(parcel, 3, this.uvm, flags, false);
        SafeParcelWriter.t(parcel, 4, this.getUserPresence(), flags, false);
        SafeParcelWriter.t(parcel, 5, this.credentialFlag, flags, false);
        SafeParcelWriter.t(parcel, 6, this.extensions, flags, false);
        SafeParcelWriter.t(parcel, 7, this.clientData, flags, false);
        SafeParcelWriter.t(parcel, 8, this.authenticatorSelection, flags, false);
        SafeParcelWriter.t(parcel, 9, this.tokenBinding, flags, false);
        SafeParcelWriter.t(parcel, 10, this.transports, flags, false);
        SafeParcelWriter.t(parcel, 11, this.largeBlob, flags, false);
        SafeParcelWriter.b(parcel, n);
    }

    /**
     * Mutable builder whose three setters return the builder so calls chain; build() can be called
     * more than once, each time making a new response from the current values.
     */
    public static final class AuthenticatorResponseBuilder {
        private AttestationData attestation;
        private UvmPolicy uvm;
        private UserPresence userPresence;
        private CredentialFlag credentialFlag;
        private ExtensionSet extensions;
        private ClientDataBundle clientData;
        private AuthenticatorSelection authenticatorSelection;
        private TokenBinding tokenBinding;
        private Transports transports;
        private LargeBlobSupport largeBlob;

        public AuthenticatorResponseBuilder() {
        }

        /**
         * Copies all ten parts of an existing response so that a few can be replaced; a null
         * argument leaves every part null, the same as the empty constructor.
         */
        public AuthenticatorResponseBuilder(AuthenticatorResponse authenticatorResponse) {
            if (authenticatorResponse != null) {
                this.attestation = authenticatorResponse.getAttestation();
                this.userPresence = ((AuthenticatorResponse)authenticatorResponse).getUserPresence();
                this.uvm = ((AuthenticatorResponse)authenticatorResponse).getUvm();
                this.credentialFlag = ((AuthenticatorResponse)authenticatorResponse).getCredentialFlag();
                this.extensions = ((AuthenticatorResponse)authenticatorResponse).getExtensions();
                this.clientData = ((AuthenticatorResponse)authenticatorResponse).getClientData();
                this.authenticatorSelection = ((AuthenticatorResponse)authenticatorResponse).getAuthenticatorSelection();
                this.tokenBinding = ((AuthenticatorResponse)authenticatorResponse).getTokenBinding();
                this.transports = ((AuthenticatorResponse)authenticatorResponse).getTransports();
                this.largeBlob = ((AuthenticatorResponse)authenticatorResponse).getLargeBlob();
            }
        }

        public AuthenticatorResponse build() {
            // Parts without a setter keep what the copying constructor gave them, or null: new
            // AuthenticatorResponseBuilder().setAttestation(a).build() yields a response whose
            // other nine parts are null.
            return new AuthenticatorResponse(this.attestation, this.uvm, this.userPresence, this.credentialFlag, this.extensions, this.clientData, this.authenticatorSelection, this.tokenBinding, this.transports, this.largeBlob);
        }

        public AuthenticatorResponseBuilder setAttestation(AttestationData attestationData) {
            this.attestation = attestationData;
            return this;
        }

        public AuthenticatorResponseBuilder setTransports(Transports transports) {
            this.transports = transports;
            return this;
        }

        public AuthenticatorResponseBuilder setUserPresence(UserPresence up) {
            this.userPresence = up;
            return this;
        }
    }
}
