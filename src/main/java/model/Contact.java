/*
 * Holds one flat, mutable record made of three int ids and well over a hundred String fields. Each
 * field has a plain getter and setter that store or return the value as is, with no checks or
 * conversion. Nothing in the class links one field to another, so the numbered groups (hr, lic,
 * peq, prm, psv) and the named groups (price, site, working, mrkt, comp, cs, store, promo, acc)
 * stay consistent only through the code that fills them. Callers create an instance, call setters
 * in any order and read the values back through the getters. A field never set stays null, or 0
 * for the ids.
 */
package model;

/**
 * No constructor, equals, hashCode or toString is declared. Instances therefore come from the
 * implicit no-argument constructor, and two records holding identical values are still unequal
 * under equals, which falls back to Object identity. Nothing is synchronized, so an instance
 * shared between threads needs locking from outside.
 */
public class Contact {
	/**
	 * Every field here has package-private access, so other classes in package model can read or
	 * write it directly without the accessors. The ids are primitive ints that start at 0, so a
	 * stored 0 can't be told apart from an id that was never set.
	 */
	int id, id1, id2;
	/**
	 * Every value is kept as raw text, including ones whose names suggest amounts, quantities, a
	 * size or a creation time. No field is parsed, trimmed or validated, so blank or non-numeric
	 * text is stored exactly as given. Any numeric or date handling has to happen in the caller.
	 */
	String created_at, projectid, providecustomers, need, projectprofit,
			projectname, projectqualification, remark, size , 
			pdfname, priceattract, pricediscount, priceamount, pricecost, sitesite, siteway, siteselect, sitestock, workinghours, 
			workingmethod, workingplan, workingincentive, mrktregion, mrktincome, mrktcapacity, 
			mrktplan, compwho, compwhere, compstrength, compweakness, cscommunicate, cshandleproblems, 
			csdevelopteam, cstraining, storeconformity, storeregister, storestock, storecheckup, promoadvertise, 
			promopromoting, promoadvertising, promoattract, bestprice, decreasecost, bestoptions, futureplan, accsystem, 
			accperson, accbank, accdeal, custmneed, custmregion, advantage, serviceguarantee,
			hrsrc1, hrsrc2, hrsrc3, hrsrc4, hrsrc5, hrsrc6, hrsrc7,
			hrqty1, hrqty2, hrqty3, hrqty4, hrqty5, hrqty6, hrqty7,
			hrspc1, hrspc2, hrspc3, hrspc4, hrspc5,hrspc6,hrspc7,hrrunproject,hrqualifications,
			licget,licsrc1,licsrc2,licsrc3,licsrc4,licsrc5,licsrc6,licsrc7,
			liclic1,liclic2,liclic3,liclic4,liclic5,liclic6,liclic7,
			peqsrc1,peqsrc2,peqsrc3,peqsrc4,
			peqqty1,peqqty2,peqqty3,peqqty4,
			peqeq1,peqeq2,peqeq3,peqeq4,
			prmsrc1,prmsrc2,prmsrc3,prmsrc4,
			prmqty1,prmqty2,prmqty3,prmqty4,
			prmitm1,prmitm2,prmitm3,prmitm4,
			psvsrc1,psvsrc2,psvsrc3,psvsrc4,
			psvser1,psvser2,psvser3,psvser4
	
	;
	
	/**
	 * The peq group has four numbered slots for each of src, qty and eq. They are separate fields
	 * rather than arrays, so code that walks the slots must name each accessor, and a fifth slot
	 * would need a new field plus its own getter and setter.
	 */
	public String getPeqsrc1() {
		return peqsrc1;
	}

	/**
	 * Passing null clears the field, since this setter, like every other one here, accepts any
	 * value without a check.
	 */
	public void setPeqsrc1(String peqsrc1) {
		this.peqsrc1 = peqsrc1;
	}

	public String getPeqsrc2() {
		return peqsrc2;
	}

	public void setPeqsrc2(String peqsrc2) {
		this.peqsrc2 = peqsrc2;
	}

	public String getPeqsrc3() {
		return peqsrc3;
	}

	public void setPeqsrc3(String peqsrc3) {
		this.peqsrc3 = peqsrc3;
	}

	public String getPeqsrc4() {
		return peqsrc4;
	}

	public void setPeqsrc4(String peqsrc4) {
		this.peqsrc4 = peqsrc4;
	}

	/**
	 * The qty slots are Strings, so a caller that sums or compares them must parse them first and
	 * decide how to handle null or non-numeric text.
	 */
	public String getPeqqty1() {
		return peqqty1;
	}

	public void setPeqqty1(String peqqty1) {
		this.peqqty1 = peqqty1;
	}

	public String getPeqqty2() {
		return peqqty2;
	}

	public void setPeqqty2(String peqqty2) {
		this.peqqty2 = peqqty2;
	}

	public String getPeqqty3() {
		return peqqty3;
	}

	public void setPeqqty3(String peqqty3) {
		this.peqqty3 = peqqty3;
	}

	public String getPeqqty4() {
		return peqqty4;
	}

	public void setPeqqty4(String peqqty4) {
		this.peqqty4 = peqqty4;
	}

	/**
	 * The eq slots follow the same numbering 1 to 4 as src and qty. The class doesn't tie slot n
	 * of one name to slot n of another; that pairing exists only in the callers.
	 */
	public String getPeqeq1() {
		return peqeq1;
	}

	public void setPeqeq1(String peqeq1) {
		this.peqeq1 = peqeq1;
	}

	public String getPeqeq2() {
		return peqeq2;
	}

	public void setPeqeq2(String peqeq2) {
		this.peqeq2 = peqeq2;
	}

	public String getPeqeq3() {
		return peqeq3;
	}

	public void setPeqeq3(String peqeq3) {
		this.peqeq3 = peqeq3;
	}

	public String getPeqeq4() {
		return peqeq4;
	}

	public void setPeqeq4(String peqeq4) {
		this.peqeq4 = peqeq4;
	}

	/**
	 * The prm group mirrors peq, with four slots each of src, qty and itm, all plain text.
	 */
	public String getPrmsrc1() {
		return prmsrc1;
	}

	public void setPrmsrc1(String prmsrc1) {
		this.prmsrc1 = prmsrc1;
	}

	public String getPrmsrc2() {
		return prmsrc2;
	}

	public void setPrmsrc2(String prmsrc2) {
		this.prmsrc2 = prmsrc2;
	}

	public String getPrmsrc3() {
		return prmsrc3;
	}

	public void setPrmsrc3(String prmsrc3) {
		this.prmsrc3 = prmsrc3;
	}

	public String getPrmsrc4() {
		return prmsrc4;
	}

	public void setPrmsrc4(String prmsrc4) {
		this.prmsrc4 = prmsrc4;
	}

	/**
	 * The prm quantities are text like the other qty fields, so totals or comparisons need parsing
	 * outside this class.
	 */
	public String getPrmqty1() {
		return prmqty1;
	}

	public void setPrmqty1(String prmqty1) {
		this.prmqty1 = prmqty1;
	}

	public String getPrmqty2() {
		return prmqty2;
	}

	public void setPrmqty2(String prmqty2) {
		this.prmqty2 = prmqty2;
	}

	public String getPrmqty3() {
		return prmqty3;
	}

	public void setPrmqty3(String prmqty3) {
		this.prmqty3 = prmqty3;
	}

	public String getPrmqty4() {
		return prmqty4;
	}

	public void setPrmqty4(String prmqty4) {
		this.prmqty4 = prmqty4;
	}

	public String getPrmitm1() {
		return prmitm1;
	}

	public void setPrmitm1(String prmitm1) {
		this.prmitm1 = prmitm1;
	}

	public String getPrmitm2() {
		return prmitm2;
	}

	public void setPrmitm2(String prmitm2) {
		this.prmitm2 = prmitm2;
	}

	public String getPrmitm3() {
		return prmitm3;
	}

	public void setPrmitm3(String prmitm3) {
		this.prmitm3 = prmitm3;
	}

	public String getPrmitm4() {
		return prmitm4;
	}

	public void setPrmitm4(String prmitm4) {
		this.prmitm4 = prmitm4;
	}

	/**
	 * The psv group has only two names, src and ser, with four slots each and no qty field. Code
	 * written to walk a three-name group can't be applied here unchanged.
	 */
	public String getPsvsrc1() {
		return psvsrc1;
	}

	public void setPsvsrc1(String psvsrc1) {
		this.psvsrc1 = psvsrc1;
	}

	public String getPsvsrc2() {
		return psvsrc2;
	}

	public void setPsvsrc2(String psvsrc2) {
		this.psvsrc2 = psvsrc2;
	}

	public String getPsvsrc3() {
		return psvsrc3;
	}

	public void setPsvsrc3(String psvsrc3) {
		this.psvsrc3 = psvsrc3;
	}

	public String getPsvsrc4() {
		return psvsrc4;
	}

	public void setPsvsrc4(String psvsrc4) {
		this.psvsrc4 = psvsrc4;
	}

	/**
	 * The ser slots are stored and returned as the same reference, and since String is immutable,
	 * a caller can't alter the stored value through the returned object.
	 */
	public String getPsvser1() {
		return psvser1;
	}

	public void setPsvser1(String psvser1) {
		this.psvser1 = psvser1;
	}

	public String getPsvser2() {
		return psvser2;
	}

	public void setPsvser2(String psvser2) {
		this.psvser2 = psvser2;
	}

	public String getPsvser3() {
		return psvser3;
	}

	public void setPsvser3(String psvser3) {
		this.psvser3 = psvser3;
	}

	public String getPsvser4() {
		return psvser4;
	}

	public void setPsvser4(String psvser4) {
		this.psvser4 = psvser4;
	}

	/**
	 * Only a name is kept here. The class neither creates, opens nor checks any file, so the value
	 * may point to nothing that exists.
	 */
	public String getPdfname() {
		return pdfname;
	}

	public void setPdfname(String pdfname) {
		this.pdfname = pdfname;
	}

	/**
	 * The creation time is a String with no enforced format, so ordering or comparing records by
	 * it depends entirely on how callers write it. The accessor names keep the underscore, which
	 * makes the bean property name created_at.
	 */
	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	/**
	 * The hr group has seven slots per name, unlike the four used by peq, prm and psv, so a loop
	 * bound written for one group doesn't fit the others.
	 */
	public String getHrsrc1() {
		return hrsrc1;
	}

	public void setHrsrc1(String hrsrc1) {
		this.hrsrc1 = hrsrc1;
	}

	public String getHrsrc2() {
		return hrsrc2;
	}

	public void setHrsrc2(String hrsrc2) {
		this.hrsrc2 = hrsrc2;
	}

	public String getHrsrc3() {
		return hrsrc3;
	}

	public void setHrsrc3(String hrsrc3) {
		this.hrsrc3 = hrsrc3;
	}

	public String getHrsrc4() {
		return hrsrc4;
	}

	public void setHrsrc4(String hrsrc4) {
		this.hrsrc4 = hrsrc4;
	}

	public String getHrsrc5() {
		return hrsrc5;
	}

	public void setHrsrc5(String hrsrc5) {
		this.hrsrc5 = hrsrc5;
	}

	public String getHrsrc6() {
		return hrsrc6;
	}

	public void setHrsrc6(String hrsrc6) {
		this.hrsrc6 = hrsrc6;
	}

	public String getHrsrc7() {
		return hrsrc7;
	}

	public void setHrsrc7(String hrsrc7) {
		this.hrsrc7 = hrsrc7;
	}

	/**
	 * The hr quantities are text, so the same parsing caveats apply as for peq and prm quantities.
	 */
	public String getHrqty1() {
		return hrqty1;
	}

	public void setHrqty1(String hrqty1) {
		this.hrqty1 = hrqty1;
	}

	public String getHrqty2() {
		return hrqty2;
	}

	public void setHrqty2(String hrqty2) {
		this.hrqty2 = hrqty2;
	}

	public String getHrqty3() {
		return hrqty3;
	}

	public void setHrqty3(String hrqty3) {
		this.hrqty3 = hrqty3;
	}

	public String getHrqty4() {
		return hrqty4;
	}

	public void setHrqty4(String hrqty4) {
		this.hrqty4 = hrqty4;
	}

	public String getHrqty5() {
		return hrqty5;
	}

	public void setHrqty5(String hrqty5) {
		this.hrqty5 = hrqty5;
	}

	public String getHrqty6() {
		return hrqty6;
	}

	public void setHrqty6(String hrqty6) {
		this.hrqty6 = hrqty6;
	}

	public String getHrqty7() {
		return hrqty7;
	}

	public void setHrqty7(String hrqty7) {
		this.hrqty7 = hrqty7;
	}

	/**
	 * The spc slots run 1 to 7 in step with src and qty. Filling only some of them leaves the rest
	 * null, and readers must allow for that.
	 */
	public String getHrspc1() {
		return hrspc1;
	}

	public void setHrspc1(String hrspc1) {
		this.hrspc1 = hrspc1;
	}

	public String getHrspc2() {
		return hrspc2;
	}

	public void setHrspc2(String hrspc2) {
		this.hrspc2 = hrspc2;
	}

	public String getHrspc3() {
		return hrspc3;
	}

	public void setHrspc3(String hrspc3) {
		this.hrspc3 = hrspc3;
	}

	public String getHrspc4() {
		return hrspc4;
	}

	public void setHrspc4(String hrspc4) {
		this.hrspc4 = hrspc4;
	}

	public String getHrspc5() {
		return hrspc5;
	}

	public void setHrspc5(String hrspc5) {
		this.hrspc5 = hrspc5;
	}

	public String getHrspc6() {
		return hrspc6;
	}

	public void setHrspc6(String hrspc6) {
		this.hrspc6 = hrspc6;
	}

	public String getHrspc7() {
		return hrspc7;
	}

	public void setHrspc7(String hrspc7) {
		this.hrspc7 = hrspc7;
	}

	/**
	 * hrrunproject and hrqualifications are single fields that sit beside the numbered hr slots
	 * rather than belonging to any one of them.
	 */
	public String getHrrunproject() {
		return hrrunproject;
	}

	public void setHrrunproject(String hrrunproject) {
		this.hrrunproject = hrrunproject;
	}

	public String getHrqualifications() {
		return hrqualifications;
	}

	public void setHrqualifications(String hrqualifications) {
		this.hrqualifications = hrqualifications;
	}

	/**
	 * licget is a single field, while the lic group proper has seven numbered slots each of src
	 * and lic, matching the hr count rather than the four-slot groups.
	 */
	public String getLicget() {
		return licget;
	}

	public void setLicget(String licget) {
		this.licget = licget;
	}

	public String getLicsrc1() {
		return licsrc1;
	}

	public void setLicsrc1(String licsrc1) {
		this.licsrc1 = licsrc1;
	}

	public String getLicsrc2() {
		return licsrc2;
	}

	public void setLicsrc2(String licsrc2) {
		this.licsrc2 = licsrc2;
	}

	public String getLicsrc3() {
		return licsrc3;
	}

	public void setLicsrc3(String licsrc3) {
		this.licsrc3 = licsrc3;
	}

	public String getLicsrc4() {
		return licsrc4;
	}

	public void setLicsrc4(String licsrc4) {
		this.licsrc4 = licsrc4;
	}

	public String getLicsrc5() {
		return licsrc5;
	}

	public void setLicsrc5(String licsrc5) {
		this.licsrc5 = licsrc5;
	}

	public String getLicsrc6() {
		return licsrc6;
	}

	public void setLicsrc6(String licsrc6) {
		this.licsrc6 = licsrc6;
	}

	public String getLicsrc7() {
		return licsrc7;
	}

	public void setLicsrc7(String licsrc7) {
		this.licsrc7 = licsrc7;
	}

	/**
	 * The lic slots, like every other numbered slot, are separate fields. A caller that needs all
	 * seven must call all seven getters.
	 */
	public String getLiclic1() {
		return liclic1;
	}

	public void setLiclic1(String liclic1) {
		this.liclic1 = liclic1;
	}

	public String getLiclic2() {
		return liclic2;
	}

	public void setLiclic2(String liclic2) {
		this.liclic2 = liclic2;
	}

	public String getLiclic3() {
		return liclic3;
	}

	public void setLiclic3(String liclic3) {
		this.liclic3 = liclic3;
	}

	public String getLiclic4() {
		return liclic4;
	}

	public void setLiclic4(String liclic4) {
		this.liclic4 = liclic4;
	}

	public String getLiclic5() {
		return liclic5;
	}

	public void setLiclic5(String liclic5) {
		this.liclic5 = liclic5;
	}

	public String getLiclic6() {
		return liclic6;
	}

	public void setLiclic6(String liclic6) {
		this.liclic6 = liclic6;
	}

	public String getLiclic7() {
		return liclic7;
	}

	public void setLiclic7(String liclic7) {
		this.liclic7 = liclic7;
	}

	/**
	 * These four fields stand alone, outside any prefix group, yet are handled the same way as the
	 * rest: stored text with no checks.
	 */
	public String getCustmneed() {
		return custmneed;
	}

	public void setCustmneed(String custmneed) {
		this.custmneed = custmneed;
	}

	public String getCustmregion() {
		return custmregion;
	}

	public void setCustmregion(String custmregion) {
		this.custmregion = custmregion;
	}

	public String getAdvantage() {
		return advantage;
	}

	public void setAdvantage(String advantage) {
		this.advantage = advantage;
	}

	public String getServiceguarantee() {
		return serviceguarantee;
	}

	public void setServiceguarantee(String serviceguarantee) {
		this.serviceguarantee = serviceguarantee;
	}

	/**
	 * The mrkt fields are four independent texts. The class doesn't derive or check capacity,
	 * income or region against one another.
	 */
	public String getMrktregion() {
		return mrktregion;
	}

	public void setMrktregion(String mrktregion) {
		this.mrktregion = mrktregion;
	}

	public String getMrktincome() {
		return mrktincome;
	}

	public void setMrktincome(String mrktincome) {
		this.mrktincome = mrktincome;
	}

	public String getMrktcapacity() {
		return mrktcapacity;
	}

	public void setMrktcapacity(String mrktcapacity) {
		this.mrktcapacity = mrktcapacity;
	}

	public String getMrktplan() {
		return mrktplan;
	}

	public void setMrktplan(String mrktplan) {
		this.mrktplan = mrktplan;
	}

	/**
	 * The comp fields are plain text, and nothing here keeps them in step with the mrkt group.
	 */
	public String getCompwho() {
		return compwho;
	}

	public void setCompwho(String compwho) {
		this.compwho = compwho;
	}

	public String getCompwhere() {
		return compwhere;
	}

	public void setCompwhere(String compwhere) {
		this.compwhere = compwhere;
	}

	public String getCompstrength() {
		return compstrength;
	}

	public void setCompstrength(String compstrength) {
		this.compstrength = compstrength;
	}

	public String getCompweakness() {
		return compweakness;
	}

	public void setCompweakness(String compweakness) {
		this.compweakness = compweakness;
	}

	/**
	 * Although the price field names suggest figures, all four are stored as Strings. A discount
	 * or cost is never computed or compared here.
	 */
	public String getPriceattract() {
		return priceattract;
	}

	public void setPriceattract(String priceattract) {
		this.priceattract = priceattract;
	}

	public String getPricediscount() {
		return pricediscount;
	}

	public void setPricediscount(String pricediscount) {
		this.pricediscount = pricediscount;
	}

	public String getPriceamount() {
		return priceamount;
	}

	public void setPriceamount(String priceamount) {
		this.priceamount = priceamount;
	}

	public String getPricecost() {
		return pricecost;
	}

	public void setPricecost(String pricecost) {
		this.pricecost = pricecost;
	}

	/**
	 * The site fields hold text only. The class runs no selection or stock logic on them.
	 */
	public String getSitesite() {
		return sitesite;
	}

	public void setSitesite(String sitesite) {
		this.sitesite = sitesite;
	}

	public String getSiteway() {
		return siteway;
	}

	public void setSiteway(String siteway) {
		this.siteway = siteway;
	}

	public String getSiteselect() {
		return siteselect;
	}

	public void setSiteselect(String siteselect) {
		this.siteselect = siteselect;
	}

	public String getSitestock() {
		return sitestock;
	}

	public void setSitestock(String sitestock) {
		this.sitestock = sitestock;
	}

	/**
	 * workinghours is text rather than a number or duration, so any arithmetic on hours requires
	 * parsing by the caller.
	 */
	public String getWorkinghours() {
		return workinghours;
	}

	public void setWorkinghours(String workinghours) {
		this.workinghours = workinghours;
	}

	public String getWorkingmethod() {
		return workingmethod;
	}

	public void setWorkingmethod(String workingmethod) {
		this.workingmethod = workingmethod;
	}

	public String getWorkingplan() {
		return workingplan;
	}

	public void setWorkingplan(String workingplan) {
		this.workingplan = workingplan;
	}

	public String getWorkingincentive() {
		return workingincentive;
	}

	public void setWorkingincentive(String workingincentive) {
		this.workingincentive = workingincentive;
	}

	/**
	 * The cs fields are four independent texts with no shared constraint.
	 */
	public String getCscommunicate() {
		return cscommunicate;
	}

	public void setCscommunicate(String cscommunicate) {
		this.cscommunicate = cscommunicate;
	}

	public String getCshandleproblems() {
		return cshandleproblems;
	}

	public void setCshandleproblems(String cshandleproblems) {
		this.cshandleproblems = cshandleproblems;
	}

	public String getCsdevelopteam() {
		return csdevelopteam;
	}

	public void setCsdevelopteam(String csdevelopteam) {
		this.csdevelopteam = csdevelopteam;
	}

	public String getCstraining() {
		return cstraining;
	}

	public void setCstraining(String cstraining) {
		this.cstraining = cstraining;
	}

	/**
	 * These four fields follow no prefix scheme but behave like the rest, each one a plain stored
	 * String.
	 */
	public String getBestprice() {
		return bestprice;
	}

	public void setBestprice(String bestprice) {
		this.bestprice = bestprice;
	}

	public String getDecreasecost() {
		return decreasecost;
	}

	public void setDecreasecost(String decreasecost) {
		this.decreasecost = decreasecost;
	}

	public String getBestoptions() {
		return bestoptions;
	}

	public void setBestoptions(String bestoptions) {
		this.bestoptions = bestoptions;
	}

	public String getFutureplan() {
		return futureplan;
	}

	public void setFutureplan(String futureplan) {
		this.futureplan = futureplan;
	}

	/**
	 * The acc fields, including accbank, are stored and returned verbatim, with no masking or
	 * formatting applied.
	 */
	public String getAccsystem() {
		return accsystem;
	}

	public void setAccsystem(String accsystem) {
		this.accsystem = accsystem;
	}

	public String getAccperson() {
		return accperson;
	}

	public void setAccperson(String accperson) {
		this.accperson = accperson;
	}

	public String getAccbank() {
		return accbank;
	}

	public void setAccbank(String accbank) {
		this.accbank = accbank;
	}

	public String getAccdeal() {
		return accdeal;
	}

	public void setAccdeal(String accdeal) {
		this.accdeal = accdeal;
	}

	/**
	 * The store fields are plain text. storestock here and sitestock in the site group are
	 * separate fields, and nothing keeps the two equal.
	 */
	public String getStoreconformity() {
		return storeconformity;
	}

	public void setStoreconformity(String storeconformity) {
		this.storeconformity = storeconformity;
	}

	public String getStoreregister() {
		return storeregister;
	}

	public void setStoreregister(String storeregister) {
		this.storeregister = storeregister;
	}

	public String getStorestock() {
		return storestock;
	}

	public void setStorestock(String storestock) {
		this.storestock = storestock;
	}

	public String getStorecheckup() {
		return storecheckup;
	}

	public void setStorecheckup(String storecheckup) {
		this.storecheckup = storecheckup;
	}

	/**
	 * The promo group has both promoadvertise and promoadvertising as distinct fields. Setting one
	 * doesn't affect the other.
	 */
	public String getPromoadvertise() {
		return promoadvertise;
	}

	public void setPromoadvertise(String promoadvertise) {
		this.promoadvertise = promoadvertise;
	}

	public String getPromopromoting() {
		return promopromoting;
	}

	public void setPromopromoting(String promopromoting) {
		this.promopromoting = promopromoting;
	}

	public String getPromoadvertising() {
		return promoadvertising;
	}

	public void setPromoadvertising(String promoadvertising) {
		this.promoadvertising = promoadvertising;
	}

	public String getPromoattract() {
		return promoattract;
	}

	public void setPromoattract(String promoattract) {
		this.promoattract = promoattract;
	}

	/**
	 * The accessor names spell ID in capitals while the field is id. Under java.beans.Introspector
	 * naming, getID and setID form a property called ID, which matters to any tool that maps
	 * values by bean property name.
	 */
	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	/**
	 * id1 is an int, starts at 0 and is independent of id. Nothing here checks that the ids differ
	 * or relate to one another.
	 */
	public int getID1() {
		return id1;
	}

	public void setID1(int id1) {
		this.id1 = id1;
	}

	/**
	 * id2 follows the same rules as id1: its default is 0, and any value is accepted, including
	 * negatives.
	 */
	public int getID2() {
		return id2;
	}

	public void setID2(int id2) {
		this.id2 = id2;
	}
	/**
	 * This id is a String, unlike the three int ids, and no link between them is enforced. The
	 * lowercase name after get still gives the bean property name projectid under Introspector
	 * rules.
	 */
	public String getprojectid() {
		return projectid;
	}

	public void setprojectid(String projectid) {
		this.projectid = projectid;
	}

	
	/**
	 * This getter and setter store the text unchanged, as elsewhere in the class.
	 */
	public String getProvidecustomers() {
		return providecustomers;
	}

	public void setProvidecustomers(String providecustomers) {
		this.providecustomers = providecustomers;
	}

	public String getNeed() {
		return need;
	}

	public void setNeed(String need) {
		this.need = need;
	}

	/**
	 * size is kept as text, so a caller wanting a numeric size must parse it and handle a null or
	 * malformed value.
	 */
	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	/**
	 * projectprofit is stored as text. Profit is never calculated here from the price or cost
	 * fields.
	 */
	public String getProjectprofit() {
		return projectprofit;
	}

	public void setProjectprofit(String projectprofit) {
		this.projectprofit = projectprofit;
	}

	public String getProjectname() {
		return projectname;
	}

	public void setProjectname(String projectname) {
		this.projectname = projectname;
	}

	public String getProjectqualification() {
		return projectqualification;
	}

	public void setProjectqualification(String projectqualification) {
		this.projectqualification = projectqualification;
	}

	/**
	 * Like getprojectid, this accessor pair uses a lowercase letter after get and set.
	 * Introspector still derives the property name remark from it.
	 */
	public String getremark() {
		return remark;
	}

	public void setremark(String remark) {
		this.remark = remark;
	}

	
}
