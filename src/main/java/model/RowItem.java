/*
 * Holds one project record as plain mutable strings plus an integer id, with a getter and setter
 * for the fields and no other logic. No method validates, trims or converts anything: each setter
 * stores the reference it is given and each getter returns it unchanged, so a null passed in comes
 * back as null. The fields are package-private, so code in package model can read or write them
 * directly without going through the accessors. Section comments group the later fields into
 * numbered parts.
 */
package model;

public class RowItem {

	/**
	 * Stored as plain text; getpdfname returns whatever was last set, or null on a freshly built
	 * object.
	 */
	String pdfname;


	/**
	 * Kept as a String, not a date type, so the class parses nothing: any formatting or ordering
	 * by time depends entirely on the text the caller supplies.
	 */
	String Createdat;
	/**
	 * Qualification is a separate field from qualifications further down; setQualification and
	 * setqualifications write different fields, so a value stored through one is never visible
	 * through the other's getter.
	 */
	String Qualification ;
	String Remark ;
	String ProjectName ;
	String ProvideCustomer ;
	String Need ;
	/**
	 * Size, like ProjectProfit below, is text rather than a number, so any arithmetic needs the
	 * caller to parse it and handle non-numeric or null values itself.
	 */
	String Size;
	String ProjectProfit ;
	/**
	 * A primitive int, so an object built with the no-argument constructor reports 0 from getID
	 * rather than null; callers cannot tell an unset id from an id of 0.
	 */
	int id;
	
	/**
	 * Accessor names keep the field's own casing after "get" or "set" (getpdfname here,
	 * getProjectName below), so callers must use each exact spelling.
	 */
	public String getpdfname() {
		return pdfname;
	}

	public void setpdfname(String pdfname) {
		this.pdfname = pdfname;
	}
	
	
	
	public String getProjectName() {
		return ProjectName;
	}

	public void setProjectName(String projectName) {
		ProjectName = projectName;
	}

	public String getProvideCustomer() {
		return ProvideCustomer;
	}

	public void setProvideCustomer(String provideCustomer) {
		ProvideCustomer = provideCustomer;
	}

	public String getNeed() {
		return Need;
	}

	public void setNeed(String need) {
		Need = need;
	}

	public String getSize() {
		return Size;
	}

	public void setSize(String size) {
		Size = size;
	}

	public String getProjectProfit() {
		return ProjectProfit;
	}

	public void setProjectProfit(String projectProfit) {
		ProjectProfit = projectProfit;
	}

	public String getQualification() {
		return Qualification;
	}

	public void setQualification(String qualification) {
		Qualification = qualification;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getCreatedat() {
		return Createdat;
	}

	public void setCreatedat(String createdat) {
		Createdat = createdat;
	}

	/**
	 * Leaves every String field null and id at 0; values arrive later through the setters or
	 * direct field access.
	 */
	public RowItem() {

	}

	/**
	 * Sets only id; every text field, projectid included, stays null.
	 */
	public RowItem(int id) {
		// Calls Object's constructor, exactly what happens implicitly without this line.
		super();
		this.id = id;
	}

	/**
	 * Sets id and projectid only; for example new RowItem(5, "A1") gives getID() 5, getprojectid()
	 * "A1" and null from every other getter.
	 */
	public RowItem(int id, String projectid) {
		super();
		this.id = id;
		this.projectid = projectid;
	}

	/**
	 * Text, unlike the int id; neither is derived from the other, and this two-argument
	 * constructor is the only single call that sets both.
	 */
	String projectid;

	/**
	 * Begins the fields with lowercase names; their accessors are spelled in lowercase too, such
	 * as getqualifications.
	 */
	String qualifications;
	String experiences;
	String courses;
	String personalfinancialsituation;
	String aboutproject;
	String projectinputs;
	String projectoutputs;
	String targetmarket;
	
	String channels;
	String partners;
	String statistic;
	String field;
	String references;
	String lawandLegal;
	String marketneeds;
	String futuredemand;
	String siteandfeatures;

	// part5
	String customerssegments;
	String customersincomelevel;
	String pricing;
	String outlets;
	String competitors;
	/**
	 * Stored as a string, so no numeric range or format is checked on rate.
	 */
	String rate;
	String advertising;
	String publicrelations;

	// part6
	String opportunities;
	String threats;
	String strengths;
	String weaknesses;
	String potentialrisks;
	String riskmitigation;
	//part7
	
	String description;
	String interiordesign;
	String equipmentmachinery;
	String humanresources;
	String infrastructure;
	
	String productioncapacity;
	//part8
	
	String courseofaction;
	String technicaldevelopment;
	String timeperiod;
	
	//part9
	String resources;
	String stockneed;
	String supply;
	String productdevelopment;

	
	//part10
	String operatingmode;
	String skillofWorkers;
	String deliverychannel;
	String marketingtools;
	String communication;
	String participatelocalconcerts;

	/**
	 * Spelled with uppercase ID, unlike the other accessors; returns the primitive, so it never
	 * yields null.
	 */
	public int getID() {
		return this.id;
	}

	/**
	 * Accepts any int as given, zero and negative values included, with no check.
	 */
	public void setID(int id) {
		this.id = id;
	}

	/**
	 * Returns the value from the two-argument constructor or setprojectid, otherwise null.
	 */
	public String getprojectid() {
		return projectid;
	}

	public void setprojectid(String projectid) {
		this.projectid = projectid;
	}

	public String getqualifications() {
		return qualifications;
	}

	public void setqualifications(String qualifications) {
		this.qualifications = qualifications;
	}

	public String getexperiences() {
		return experiences;
	}

	public void setexperiences(String experiences) {
		this.experiences = experiences;
	}

	public String getcourses() {
		return courses;
	}

	public void setcourses(String courses) {
		this.courses = courses;
	}

	public String getpersonalfinancialsituation() {
		return personalfinancialsituation;
	}

	public void setpersonalfinancialsituation(String personalfinancialsituation) {
		this.personalfinancialsituation = personalfinancialsituation;
	}
	
	public String getaboutproject() {
		return aboutproject;
	}

	public void setaboutproject(String aboutproject) {
		this.aboutproject = aboutproject;
	}
	
	public String getprojectinputs() {
		return projectinputs;
	}

	public void setprojectinputs(String projectinputs) {
		this.projectinputs = projectinputs;
	}
	
	public String getprojectoutputs() {
		return projectoutputs;
	}

	public void setprojectoutputs(String projectoutputs) {
		this.projectoutputs = projectoutputs;
	}
	
	public String gettargetmarket() {
		return targetmarket;
	}

	public void settargetmarket(String targetmarket) {
		this.targetmarket = targetmarket;
	}
	
	public String getchannels() {
		return channels;
	}

	public void setchannels(String channels) {
		this.channels = channels;
	}
	
	public String getpartners() {
		return partners;
	}

	public void setpartners(String partners) {
		this.partners = partners;
	}
	
	public String getstatistic() {
		return statistic;
	}

	public void setstatistic(String statistic) {
		this.statistic = statistic;
	}
	
	public String getfield() {
		return field;
	}

	public void setfield(String field) {
		this.field = field;
	}
	
	public String getreferences() {
		return references;
	}

	public void setreferences(String references) {
		this.references = references;
	}
	
	/**
	 * The mixed casing of the field carries into the accessor names (getlawandLegal,
	 * setlawandLegal), as with skillofWorkers later; lookups by name must match it.
	 */
	public String getlawandLegal() {
		return lawandLegal;
	}

	public void setlawandLegal(String lawandLegal) {
		this.lawandLegal = lawandLegal;
	}


	public String getmarketneeds() {
		return marketneeds;
	}

	public void setmarketneeds(String marketneeds) {
		this.marketneeds = marketneeds;
	}
	
	public String getfuturedemand() {
		return futuredemand;
	}

	public void setfuturedemand(String futuredemand) {
		this.futuredemand = futuredemand;
	}

	public String getsiteandfeatures() {
		return siteandfeatures;
	}

	public void setsiteandfeatures(String siteandfeatures) {
		this.siteandfeatures = siteandfeatures;
	}
	
	public String getcustomerssegments() {
		return customerssegments;
	}

	public void setcustomerssegments(String customerssegments) {
		this.customerssegments = customerssegments;
	}
	
	public String getcustomersincomelevel() {
		return customersincomelevel;
	}

	public void setcustomersincomelevel(String customersincomelevel) {
		this.customersincomelevel = customersincomelevel;
	}

	public String getpricing() {
		return pricing;
	}

	public void setpricing(String pricing) {
		this.pricing = pricing;
	}
	
	public String getoutlets() {
		return outlets;
	}

	public void setoutlets(String outlets) {
		this.outlets = outlets;
	}
	
	public String getcompetitors() {
		return competitors;
	}

	public void setcompetitors(String competitors) {
		this.competitors = competitors;
	}
	
	/**
	 * Returns the raw text; a caller comparing rates must parse it first.
	 */
	public String getrate() {
		return rate;
	}

	public void setrate(String rate) {
		this.rate = rate;
	}
	
	public String getadvertising() {
		return advertising;
	}

	public void setadvertising(String advertising) {
		this.advertising = advertising;
	}
	
	public String getpublicrelations() {
		return publicrelations;
	}

	public void setpublicrelations(String publicrelations) {
		this.publicrelations = publicrelations;
	}
	
	public String getopportunities() {
		return opportunities;
	}

	public void setopportunities(String opportunities) {
		this.opportunities = opportunities;
	}
	
	public String getthreats() {
		return threats;
	}

	public void setthreats(String threats) {
		this.threats = threats;
	}
	
	public String getstrengths() {
		return strengths;
	}

	public void setstrengths(String strengths) {
		this.strengths = strengths;
	}
	
	public String getweaknesses() {
		return weaknesses;
	}

	public void setweaknesses(String weaknesses) {
		this.weaknesses = weaknesses;
	}
	
	public String getpotentialrisks() {
		return potentialrisks;
	}

	public void setpotentialrisks(String potentialrisks) {
		this.potentialrisks = potentialrisks;
	}
	
	public String getriskmitigation() {
		return riskmitigation;
	}

	public void setriskmitigation(String riskmitigation) {
		this.riskmitigation = riskmitigation;
	}
	
	
	public String getdescription() {
		return description;
	}

	public void setdescription(String description) {
		this.description = description;
	}
	
	public String getinteriordesign() {
		return interiordesign;
	}

	public void setinteriordesign(String interiordesign) {
		this.interiordesign = interiordesign;
	}
	
	public String getequipmentmachinery() {
		return equipmentmachinery;
	}

	public void setequipmentmachinery(String equipmentmachinery) {
		this.equipmentmachinery = equipmentmachinery;
	}
	
	public String gethumanresources() {
		return humanresources;
	}

	public void sethumanresources(String humanresources) {
		this.humanresources = humanresources;
	}
	
	public String getinfrastructure() {
		return infrastructure;
	}

	public void setinfrastructure(String infrastructure) {
		this.infrastructure = infrastructure;
	}
	
	public String getproductioncapacity() {
		return productioncapacity;
	}

	public void setproductioncapacity(String productioncapacity) {
		this.productioncapacity = productioncapacity;
	}
	
	public String getcourseofaction() {
		return courseofaction;
	}

	public void setcourseofaction(String courseofaction) {
		this.courseofaction = courseofaction;
	}
	
	public String gettechnicaldevelopment() {
		return technicaldevelopment;
	}

	public void settechnicaldevelopment(String technicaldevelopment) {
		this.technicaldevelopment = technicaldevelopment;
	}
	
	public String gettimeperiod() {
		return timeperiod;
	}

	public void settimeperiod(String timeperiod) {
		this.timeperiod = timeperiod;
	}
	
	public String getresources() {
		return resources;
	}

	public void setresources(String resources) {
		this.resources = resources;
	}
	
	public String getstockneed() {
		return stockneed;
	}

	public void setstockneed(String stockneed) {
		this.stockneed = stockneed;
	}
	
	public String getsupply() {
		return supply;
	}

	public void setsupply(String supply) {
		this.supply = supply;
	}
	
	public String getproductdevelopment() {
		return productdevelopment;
	}

	public void setproductdevelopment(String productdevelopment) {
		this.productdevelopment = productdevelopment;
	}
	
	public String getoperatingmode() {
		return operatingmode;
	}

	public void setoperatingmode(String operatingmode) {
		this.operatingmode = operatingmode;
	}
	
	/**
	 * Keeps the capital W from the field name, so getskillofworkers does not exist.
	 */
	public String getskillofWorkers() {
		return skillofWorkers;
	}

	public void setskillofWorkers(String skillofWorkers) {
		this.skillofWorkers = skillofWorkers;
	}

	public String getdeliverychannel() {
		return deliverychannel;
	}

	public void setdeliverychannel(String deliverychannel) {
		this.deliverychannel = deliverychannel;
	}
	
	public String getmarketingtools() {
		return marketingtools;
	}

	public void setmarketingtools(String marketingtools) {
		this.marketingtools = marketingtools;
	}
	
	public String getcommunication() {
		return communication;
	}

	public void setcommunication(String communication) {
		this.communication = communication;
	}
	public String getparticipatelocalconcerts() {
		return participatelocalconcerts;
	}

	/**
	 * Like every setter here, it replaces the previous reference outright, so passing null clears
	 * the stored value.
	 */
	public void setparticipatelocalconcerts(String participatelocalconcerts) {
		this.participatelocalconcerts = participatelocalconcerts;
	}
}
