// Stands in for the native PDF engine behind the generated bindings: digital IDs (PKCS#12) and the
// check of a document's signatures. The work is handed to PdfBox-Android and BouncyCastle.
package io.github.brirovio.pdfcraft.core

import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.PDResources
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.PDSignature
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.SignatureInterface
import com.tom_roush.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.security.PrivateKey
import java.util.Calendar
import org.bouncycastle.cert.jcajce.JcaCertStore
import org.bouncycastle.cms.CMSSignedDataGenerator
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.bouncycastle.asn1.x500.RDN
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x500.style.IETFUtils
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.KeyUsage
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.cms.CMSProcessableByteArray
import org.bouncycastle.cms.CMSSignedData
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.json.JSONArray
import org.json.JSONObject

internal object DigitalIds {
    val provider = BouncyCastleProvider()

    private fun rdn(name: X500Name, type: org.bouncycastle.asn1.ASN1ObjectIdentifier): String? =
        name.getRDNs(type).firstOrNull()?.let { rdn: RDN -> IETFUtils.valueToString(rdn.first.value) }

    fun sha256(certificate: X509Certificate): String =
        MessageDigest.getInstance("SHA-256").digest(certificate.encoded).joinToString("") { "%02x".format(it) }

    fun commonName(certificate: X509Certificate): String {
        val subject = X500Name.getInstance(certificate.subjectX500Principal.encoded)
        return rdn(subject, BCStyle.CN) ?: certificate.subjectX500Principal.name
    }

    fun issuerName(certificate: X509Certificate): String {
        val issuer = X500Name.getInstance(certificate.issuerX500Principal.encoded)
        return rdn(issuer, BCStyle.CN) ?: rdn(issuer, BCStyle.O) ?: certificate.issuerX500Principal.name
    }

    fun describe(certificate: X509Certificate): DigitalIdInfo {
        val subject = X500Name.getInstance(certificate.subjectX500Principal.encoded)
        return DigitalIdInfo(
            name = commonName(certificate),
            email = rdn(subject, BCStyle.EmailAddress),
            organization = rdn(subject, BCStyle.O),
            issuer = issuerName(certificate),
            serial = certificate.serialNumber.toString(16),
            validFrom = certificate.notBefore.time / 1000L,
            validTo = certificate.notAfter.time / 1000L,
            sha256 = sha256(certificate),
            selfSigned = certificate.subjectX500Principal == certificate.issuerX500Principal
        )
    }

    fun read(file: File, password: String): DigitalIdInfo {
        val (store, alias) = load(file, password)
        val certificate = store.getCertificate(alias) as? X509Certificate
            ?: throw MobileException.Other("digital_id: the file holds no certificate")
        return describe(certificate)
    }

    /** Opens a PKCS#12 file with [password]: the key store and the alias of its private key. */
    fun load(file: File, password: String): Pair<KeyStore, String> {
        val store = KeyStore.getInstance("PKCS12", provider)
        try {
            file.inputStream().use { store.load(it, password.toCharArray()) }
        } catch (e: java.io.IOException) {
            if (e.cause is javax.crypto.BadPaddingException || e.message?.contains("password", true) == true ||
                e.message?.contains("mac", true) == true) {
                throw MobileException.WrongPassword("digital_id: wrong password")
            }
            throw MobileException.Other("digital_id: " + (e.message ?: e.toString()))
        } catch (e: Exception) {
            throw MobileException.Other("digital_id: " + (e.message ?: e.toString()))
        }
        val alias = store.aliases().toList().firstOrNull { store.isKeyEntry(it) }
            ?: throw MobileException.Other("digital_id: the file holds no private key")
        return store to alias
    }

    /** Makes a self-signed RSA digital ID valid for five years and writes it as PKCS#12. */
    fun create(name: String, email: String?, organization: String?, password: String, path: String) {
        if (name.isBlank()) throw MobileException.Other("sign_id_create: a name is needed")
        val generator = KeyPairGenerator.getInstance("RSA", provider)
        generator.initialize(2048, SecureRandom())
        val keys = generator.generateKeyPair()
        val builder = X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, name)
        if (!organization.isNullOrBlank()) builder.addRDN(BCStyle.O, organization)
        if (!email.isNullOrBlank()) builder.addRDN(BCStyle.EmailAddress, email)
        val subject = builder.build()
        val now = System.currentTimeMillis()
        val certificateBuilder = JcaX509v3CertificateBuilder(
            subject, BigInteger(64, SecureRandom()), Date(now - 60_000L), Date(now + 5L * 365 * 24 * 3600 * 1000), subject, keys.public
        )
        certificateBuilder.addExtension(Extension.basicConstraints, true, BasicConstraints(false))
        certificateBuilder.addExtension(Extension.keyUsage, true, KeyUsage(KeyUsage.digitalSignature or KeyUsage.nonRepudiation))
        val signer = JcaContentSignerBuilder("SHA256withRSA").setProvider(provider).build(keys.private)
        val certificate = JcaX509CertificateConverter().setProvider(provider).getCertificate(certificateBuilder.build(signer))
        val store = KeyStore.getInstance("PKCS12", provider)
        store.load(null, null)
        store.setKeyEntry(name, keys.private, password.toCharArray(), arrayOf(certificate))
        val file = File(path)
        file.parentFile?.mkdirs()
        file.outputStream().use { store.store(it, password.toCharArray()) }
    }

    fun readCertificate(file: File): X509Certificate? = runCatching {
        file.inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate }
    }.getOrNull()
}

internal object Signatures {
    private fun iso(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** The DocMDP level (1 to 3) of a certifying signature: P of its transform parameters, 2 when not given. */
    private fun certifyLevel(signature: PDSignature): Int {
        val reference = signature.cosObject.getDictionaryObject(com.tom_roush.pdfbox.cos.COSName.REFERENCE) as? com.tom_roush.pdfbox.cos.COSArray
        val params = (reference?.getObject(0) as? com.tom_roush.pdfbox.cos.COSDictionary)?.getCOSDictionary(com.tom_roush.pdfbox.cos.COSName.TRANSFORM_PARAMS)
        return params?.getInt(com.tom_roush.pdfbox.cos.COSName.P, 2) ?: 2
    }

    /** The signature fields of the document, each checked against the bytes of its file. */
    fun list(pdf: PDDocument, fileBytes: ByteArray?, trusted: Set<String>): JSONObject {
        val signatures = JSONArray()
        val fields = Forms.terminalFields(pdf).filterIsInstance<PDSignatureField>()
        val certifying = pdf.documentCatalog.cosObject.getCOSDictionary(com.tom_roush.pdfbox.cos.COSName.PERMS)
            ?.getDictionaryObject(com.tom_roush.pdfbox.cos.COSName.DOCMDP)
        for (field in fields) {
            val item = JSONObject()
            item.put("field", field.fullyQualifiedName)
            val widget = field.widgets.firstOrNull()
            if (widget != null) {
                val pageIndex = Forms.pageOf(pdf, widget)
                if (pageIndex >= 0) {
                    item.put("page", pageIndex + 1)
                    widget.rectangle?.let { item.put("rect", JSONArray(PageFrame(pdf.getPage(pageIndex)).rectToView(it).map { v -> v.toDouble() })) }
                }
            }
            val signature = field.signature
            if (signature == null) {
                item.put("signed", false)
                item.put("status", "unsigned")
                signatures.put(item)
                continue
            }
            item.put("signed", true)
            if (certifying != null && certifying === signature.cosObject) item.put("certify", certifyLevel(signature))
            signature.reason?.let { item.put("reason", it) }
            signature.location?.let { item.put("location", it) }
            signature.signDate?.let { item.put("date", iso(it.time)) }
            var status = "invalid"
            var details: String? = null
            var certificate: X509Certificate? = null
            try {
                val bytes = fileBytes ?: throw IllegalStateException("the signed file is not at hand")
                val contents = signature.contents
                val signedContent = signature.getSignedContent(bytes)
                val cms = CMSSignedData(CMSProcessableByteArray(signedContent), contents)
                val signer = cms.signerInfos.signers.first()
                @Suppress("UNCHECKED_CAST")
                val holder = cms.certificates.getMatches(signer.sid as org.bouncycastle.util.Selector<X509CertificateHolder>).firstOrNull() as X509CertificateHolder?
                    ?: throw IllegalStateException("the signer's certificate is missing")
                certificate = JcaX509CertificateConverter().setProvider(DigitalIds.provider).getCertificate(holder)
                val verified = signer.verify(JcaSimpleSignerInfoVerifierBuilder().setProvider(DigitalIds.provider).build(holder))
                status = when {
                    !verified -> "invalid"
                    DigitalIds.sha256(certificate) in trusted -> "valid"
                    else -> "unknown"
                }
                if (status == "unknown") details = "The signer's identity is not trusted"
                val range = signature.byteRange
                val covered = if (range != null && range.size == 4) range[2].toLong() + range[3] else 0L
                item.put("modification", if (covered >= bytes.size) "none" else "changed")
                if (covered < bytes.size) item.put("changes", JSONArray(listOf("The document was changed after it was signed")))
            } catch (e: Exception) {
                details = when (e) {
                    is org.bouncycastle.cms.CMSSignerDigestMismatchException -> "The signed bytes no longer match the signature"
                    is IllegalStateException -> e.message
                    else -> "The signature could not be read"
                }
                if (e is org.bouncycastle.cms.CMSSignerDigestMismatchException) item.put("modification", "changed")
            }
            item.put("status", status)
            details?.let { item.put("details", JSONArray(listOf(it))) }
            val name = signature.name ?: certificate?.let { DigitalIds.commonName(it) }
            name?.let { item.put("signer", it) }
            certificate?.let { cert ->
                item.put(
                    "certificate",
                    JSONObject()
                        .put("name", DigitalIds.commonName(cert))
                        .put("subject", cert.subjectX500Principal.name)
                        .put("issuer", DigitalIds.issuerName(cert))
                        .put("valid_to", iso(cert.notAfter))
                        .put("sha256", DigitalIds.sha256(cert))
                        .put("self_signed", cert.subjectX500Principal == cert.issuerX500Principal)
                )
            }
            signatures.put(item)
        }
        return JSONObject().put("signatures", signatures)
    }

    fun trustedHash(file: File): String? = DigitalIds.readCertificate(file)?.let { DigitalIds.sha256(it) }

    /** The certificate that signed the field [name], read from the signature in the file's bytes. */
    fun certificate(pdf: PDDocument, fileBytes: ByteArray?, name: String): X509Certificate? {
        val field = Forms.terminalFields(pdf).filterIsInstance<PDSignatureField>().firstOrNull { it.fullyQualifiedName == name } ?: return null
        val signature = field.signature ?: return null
        val bytes = fileBytes ?: return null
        val cms = CMSSignedData(CMSProcessableByteArray(signature.getSignedContent(bytes)), signature.getContents(bytes))
        val signer = cms.signerInfos.signers.first()
        @Suppress("UNCHECKED_CAST")
        val holder = cms.certificates.getMatches(signer.sid as org.bouncycastle.util.Selector<X509CertificateHolder>).firstOrNull() as X509CertificateHolder?
            ?: return null
        return JcaX509CertificateConverter().setProvider(DigitalIds.provider).getCertificate(holder)
    }
}

/**
 * Signs a document with a digital ID: a PKCS#7 detached signature (CMS, SHA-256) over the file,
 * added as an incremental update, in an empty signature field or in a new one on a page. The box
 * shows the signer's name with the date and reason ("details"), the name only ("name"), or an
 * image ("drawn").
 */
internal object Signing {
    private fun text(args: JSONObject, key: String): String? = args.optString(key).takeIf { it.isNotEmpty() && !args.isNull(key) }

    fun sign(bytes: ByteArray, documentPassword: String?, args: JSONObject, command: String): ByteArray {
        val (store, alias) = DigitalIds.load(File(args.optString("path")), args.optString("password"))
        val key = store.getKey(alias, args.optString("password").toCharArray()) as PrivateKey
        val chain = store.getCertificateChain(alias).map { it as X509Certificate }
        val name = DigitalIds.commonName(chain[0])
        val date = Calendar.getInstance()
        val pdf = loadPdf(bytes, documentPassword, command)
        try {
            val signature = PDSignature()
            signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE)
            signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED)
            signature.name = name
            text(args, "reason")?.let { signature.reason = it }
            text(args, "location")?.let { signature.location = it }
            signature.signDate = date
            val pageIndex: Int
            val rect: PDRectangle
            val fieldName = text(args, "field")
            if (fieldName != null) {
                val field = Forms.terminalFields(pdf).filterIsInstance<PDSignatureField>().firstOrNull { it.fullyQualifiedName == fieldName }
                    ?: throw MobileException.Other("$command: no signature field $fieldName")
                if (field.signature != null) throw MobileException.Other("$command: $fieldName is signed already")
                // PDDocument.addSignature signs the field whose value is this signature.
                field.cosObject.setItem(COSName.V, signature)
                val widget = field.widgets.first()
                pageIndex = Forms.pageOf(pdf, widget).coerceAtLeast(0)
                rect = widget.rectangle ?: throw MobileException.Other("$command: $fieldName has no box")
            } else {
                pageIndex = args.optInt("page", 0) - 1
                if (pageIndex < 0 || pageIndex >= pdf.numberOfPages) throw MobileException.Other("$command: no page ${pageIndex + 1}")
                val box = args.optJSONArray("rect") ?: throw MobileException.Other("$command: no field and no box given")
                rect = PageFrame(pdf.getPage(pageIndex)).rectToUser(
                    box.optDouble(0).toFloat(), box.optDouble(1).toFloat(), box.optDouble(2).toFloat(), box.optDouble(3).toFloat()
                )
            }
            val options = SignatureOptions()
            options.preferredSignatureSize = 16384
            options.page = pageIndex
            options.setVisualSignature(ByteArrayInputStream(template(pdf.getPage(pageIndex), rect, args, name, date)))
            pdf.addSignature(signature, SignatureInterface { content -> cms(content.readBytes(), key, chain) }, options)
            val out = ByteArrayOutputStream()
            pdf.saveIncremental(out)
            options.close()
            return out.toByteArray()
        } finally {
            pdf.close()
        }
    }

    private fun cms(content: ByteArray, key: PrivateKey, chain: List<X509Certificate>): ByteArray {
        val algorithm = if (key.algorithm == "EC") "SHA256withECDSA" else "SHA256withRSA"
        val signer = JcaContentSignerBuilder(algorithm).setProvider(DigitalIds.provider).build(key)
        val generator = CMSSignedDataGenerator()
        generator.addSignerInfoGenerator(
            JcaSignerInfoGeneratorBuilder(JcaDigestCalculatorProviderBuilder().setProvider(DigitalIds.provider).build()).build(signer, chain[0])
        )
        generator.addCertificates(JcaCertStore(chain))
        return generator.generate(CMSProcessableByteArray(content), false).encoded
    }

    /** A one-page document holding a signature field with the box's look, as addSignature takes it. */
    private fun template(page: PDPage, rect: PDRectangle, args: JSONObject, name: String, date: Calendar): ByteArray {
        PDDocument().use { doc ->
            val templatePage = PDPage(page.mediaBox)
            doc.addPage(templatePage)
            val form = PDAcroForm(doc)
            doc.documentCatalog.acroForm = form
            val field = PDSignatureField(form)
            val widget = field.widgets[0]
            widget.rectangle = rect
            val stream = PDAppearanceStream(doc)
            stream.resources = PDResources()
            stream.bBox = PDRectangle(rect.width, rect.height)
            PDPageContentStream(doc, stream).use { draw(doc, it, rect.width, rect.height, args, name, date) }
            widget.appearance = PDAppearanceDictionary().apply { setNormalAppearance(stream) }
            form.fields.add(field)
            templatePage.annotations = listOf(widget)
            val out = ByteArrayOutputStream()
            doc.save(out)
            return out.toByteArray()
        }
    }

    private fun draw(doc: PDDocument, stream: PDPageContentStream, width: Float, height: Float, args: JSONObject, name: String, date: Calendar) {
        val font = PDType1Font.HELVETICA
        fun textWidth(line: String, size: Float) = font.getStringWidth(line) / 1000f * size
        val image = text(args, "image")?.let { File(it) }?.takeIf { args.optString("appearance") == "drawn" && it.isFile }
        if (image != null) {
            val picture = Edits.imageOf(doc, image.readBytes())
            val scale = minOf(width / maxOf(1, picture.width), height / maxOf(1, picture.height))
            val w = picture.width * scale
            val h = picture.height * scale
            stream.drawImage(picture, (width - w) / 2, (height - h) / 2, w, h)
            return
        }
        val lines = if (args.optString("appearance") == "name") {
            listOf(name)
        } else {
            listOfNotNull(
                name,
                "Date: " + SimpleDateFormat("yyyy-MM-dd HH:mm Z", Locale.US).format(date.time),
                text(args, "reason")?.let { "Reason: $it" },
                text(args, "location")?.let { "Location: $it" }
            )
        }
        // One size for all lines: as large as fits the box (lines 1.2 sizes apart), at most 10 for details.
        val widest = lines.maxOf { textWidth(it, 1f) }
        var size = minOf(height / (lines.size * 1.2f), width * 0.95f / maxOf(widest, 0.01f))
        if (lines.size > 1) size = minOf(size, 10f)
        var y = height - size
        stream.setNonStrokingColor(0f, 0f, 0f)
        for (line in lines) {
            stream.beginText()
            stream.setFont(font, size)
            stream.newLineAtOffset(width * 0.025f, y)
            stream.showText(line)
            stream.endText()
            y -= size * 1.2f
        }
    }
}
