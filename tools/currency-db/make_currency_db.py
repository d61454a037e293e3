#!/usr/bin/env python3
"""Builds src/main/assets/currencyconverter.db, the currency database CurrencyDatabaseHelper copies
on first use: every currency in currencies.csv (ISO code, English name, symbol) in curremcytable,
an empty usdconversions (the rates come from the download), user_version 6 (the helper's version).
Run from the project's root: python3 tools/currency-db/make_currency_db.py"""
import csv, os, sqlite3

here = os.path.dirname(os.path.abspath(__file__))
out = os.path.join('src', 'main', 'assets', 'currencyconverter.db')
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute('create table curremcytable(id INTEGER, shortname TEXT, longname TEXT, symbols TEXT)')
db.execute('create table usdconversions(id integer primary key, fromcurrency text, tocurrency text, value text)')
with open(os.path.join(here, 'currencies.csv'), encoding='utf-8') as f:
    for i, (code, name, symbol) in enumerate(csv.reader(f), 1):
        db.execute('insert into curremcytable values (?, ?, ?, ?)', (i, code, name, symbol))
db.execute('pragma user_version = 6')
db.commit()
db.close()
